// Stand-in for the ads SDK's mediation adapter status (not served).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
