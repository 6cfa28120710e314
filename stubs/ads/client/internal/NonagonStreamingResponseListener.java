// Stand-in for an internal type of the mobile ads SDK (not served): a binder listener interface.
package ads.client.internal;

import android.os.IInterface;

public interface NonagonStreamingResponseListener extends IInterface {
}
