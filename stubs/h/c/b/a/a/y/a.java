// Stand-in for the mobile ads SDK's interstitial ad (the SDK is not served): a load is answered as a network with
// no ad to give, so the callback's failure method runs on the main thread and no ad is ever handed out.
package h.c.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h.c.b.a.a.e_2;
import h.c.b.a.a.j_2;
import h.c.b.a.a.k_2;

public abstract class a {
    public static void a(Context context, String adUnitId, e_2 request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(k_2.noFill()));
    }

    public abstract void b(j_2 fullScreenContentCallback);

    public abstract void c(Activity activity);
}
