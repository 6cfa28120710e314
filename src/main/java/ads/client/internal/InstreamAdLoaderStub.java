package ads.client.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstreamAdLoaderStub extends RemoteBinderBase implements AppEventListener {
    public static AppEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        if (queryLocalInterface instanceof AppEventListener) {
            return (AppEventListener) queryLocalInterface;
        }
        return new InstreamAdLoadCallbackProxy(iBinder);
    }

    protected InstreamAdLoaderStub() {
        super(null);
    }
}
