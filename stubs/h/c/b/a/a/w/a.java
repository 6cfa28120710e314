// Stand-in: the mobile ads SDK's adapter status under its obfuscated name (a = description, b = latency); the one stand-in is AdapterStatus.
package h.c.b.a.a.w;

import com.google.android.gms.ads.initialization.AdapterStatus;

public interface a extends AdapterStatus {
    default String a() {
        return getDescription();
    }

    default int b() {
        return getLatency();
    }
}
