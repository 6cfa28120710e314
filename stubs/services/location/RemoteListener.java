// Stands in for Play services' location listener binder interface that carries no calls of its own (a handle the host keys on).
package services.location;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
}
