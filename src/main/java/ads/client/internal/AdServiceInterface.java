/*
 * Marks the ads service as a binder interface. It adds nothing to IInterface.
 */
package ads.client.internal;

import android.os.IInterface;

public interface AdServiceInterface extends IInterface {
}
