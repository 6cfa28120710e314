package ads.client.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class HttpAssetsCacheProxy extends RemoteProxyBase implements IInterface {
    public HttpAssetsCacheProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
}
