/*
 * Turns an IBinder into an IAdvertisingIdService. asInterface returns the same-process object when
 * queryLocalInterface finds one that implements the interface, and otherwise wraps the binder in a
 * new AdvertisingIdServiceProxy.
 */
package ads.identifier.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends Binder implements IAdvertisingIdService,IInterface {

    public static IAdvertisingIdService asInterface(IBinder binder){
        IInterface iin = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

        if (iin != null && iin instanceof IAdvertisingIdService) {
            return (IAdvertisingIdService)iin;
        }
        return new AdvertisingIdServiceProxy(binder);
    }

}
