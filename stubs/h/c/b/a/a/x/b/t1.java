// Stand-in for the ads SDK's device helpers (not served): j() tells a compact screen (narrower than 600dp).
package h.c.b.a.a.x.b;

import android.content.Context;

public class t1 {
    public static boolean j(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
