// Stand-in: the mobile ads SDK's initialisation status under its obfuscated name; the one stand-in is InitializationStatus.
package h.c.b.a.a.w;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.LinkedHashMap;
import java.util.Map;

public interface b extends InitializationStatus {
    /** The adapter status map, each status seen under its obfuscated name. */
    default Map<String, a> a() {
        Map<String, a> statuses = new LinkedHashMap<>();
        for (Map.Entry<String, AdapterStatus> entry : getAdapterStatusMap().entrySet()) {
            AdapterStatus status = entry.getValue();
            if (status == null || status instanceof a) {
                statuses.put(entry.getKey(), (a) status);
            } else {
                statuses.put(entry.getKey(), new a() {
                    @Override
                    public String getDescription() {
                        return status.getDescription();
                    }

                    @Override
                    public int getLatency() {
                        return status.getLatency();
                    }
                });
            }
        }
        return statuses;
    }
}
