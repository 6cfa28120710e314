// Stand-in for the ads SDK's publisher-ad-view-loaded listener binder (not served).
package h.c.b.a.h.a;

import android.os.IInterface;

public interface bz extends IInterface {
}
