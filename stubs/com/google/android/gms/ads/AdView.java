// Stand-in for the mobile ads SDK's banner view (the SDK is not served): a load is answered with no fill, so the
// listener's failure method runs on the main thread and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import h.c.b.a.a.c;
import h.c.b.a.a.e_2;
import h.c.b.a.a.f_2;
import h.c.b.a.a.k_2;

public class AdView extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public c adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad for the request. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.c(k_2.noFill());
            }
        });
    }
}
