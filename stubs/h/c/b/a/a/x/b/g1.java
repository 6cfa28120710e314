// Stand-in for the mobile ads SDK's logger (the SDK is not served): writes to the Android log under "Ads".
package h.c.b.a.a.x.b;

import android.util.Log;

public class g1 {
    public static final String TAG = "Ads";

    public static void a(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.w(TAG, message);
    }

    public static void g(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void j(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
