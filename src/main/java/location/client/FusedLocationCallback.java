package location.client;

import android.os.IInterface;

/**
 * Binder interface type for fused location callbacks, with no methods.
 */
public interface FusedLocationCallback extends IInterface {
}
