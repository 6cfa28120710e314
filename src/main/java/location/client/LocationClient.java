/*
 * Service client for the location manager service. It passes a fixed service id and the settings
 * to ServiceClient, names the descriptor and start action used to reach the service, and adds the
 * client name to the connect request. When a binder arrives, createServiceInterface turns it into
 * a GoogleLocationManagerService, which the rest of the package reaches through serviceHolder.
 */
package location.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import services.common.api.ApiClient;
import services.common.internal.ClientSettings;
import services.common.internal.ServiceClient;

public class LocationClient extends ServiceClient {
    /**
     * Built in the field initializer, before the constructor body runs. ServiceHolder only stores
     * this reference at that point.
     */
    public final ServiceHolder serviceHolder = new ServiceHolder(this);
    public final String clientName;

    public LocationClient(Context context, Looper looper, ApiClient.ConnectionCallbacks connectionCallbacks,
            ApiClient.OnConnectionFailedListener failedListener, String name, ClientSettings settings) {
        super(context, looper, 23, settings, connectionCallbacks, failedListener);
        clientName = name;
    }

    @Override
    public int getRequiredVersion() {
        return 11925000;
    }

    @Override
    public Bundle getRequestExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("client_name", clientName);
        return bundle;
    }

    @Override
    public String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder that lives in this process returns its own implementation, which is called
        // directly. A remote binder is wrapped in a proxy that makes transactions.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return queryLocalInterface instanceof GoogleLocationManagerService ? (GoogleLocationManagerService) queryLocalInterface : new GoogleLocationManagerServiceProxy(binder);
    }
}
