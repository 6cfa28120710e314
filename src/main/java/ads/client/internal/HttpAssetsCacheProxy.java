/*
 * Wraps a binder as a client proxy, passing its service interface descriptor to the base proxy
 * class.
 */
package ads.client.internal;

import binder.base.BinderProxy;

import android.os.IBinder;
import android.os.IInterface;

public final class HttpAssetsCacheProxy extends BinderProxy implements IInterface {
    public HttpAssetsCacheProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
