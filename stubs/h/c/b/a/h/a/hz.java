// Stand-in for the ads SDK's should-delay-banner-rendering listener binder (not served).
package h.c.b.a.h.a;

import android.os.IInterface;

public interface hz extends IInterface {
}
