// Stand-in for an internal type of the mobile ads SDK (not served): the loaded instream ad, a binder interface.
package ads.client.internal;

import android.os.IInterface;

public interface InstreamAdData extends IInterface {
}
