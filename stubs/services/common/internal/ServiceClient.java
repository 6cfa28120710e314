// Stands in for Play services' GmsClient: binds the host's service by action, after checking the host's version.
package services.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import services.common.api.Api;
import services.common.api.ApiClient;

public abstract class ServiceClient implements Api.Client {
    public static final String HOST_PACKAGE = "com.google.android.gms";
    /** Status codes handed to OnConnectionFailedListener. */
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings settings;
    public final ApiClient.ConnectionCallbacks connectionCallbacks;
    public final ApiClient.OnConnectionFailedListener failedListener;
    private IInterface service;
    private ServiceConnection connection;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    public int getRequiredVersion() {
        return 0;
    }

    public Bundle getRequestExtras() {
        return new Bundle();
    }

    /** 0 when the host is installed at the required version, else the failure code. */
    public static int checkHostVersion(Context context, int requiredVersion) {
        try {
            android.content.pm.PackageInfo host = context.getPackageManager().getPackageInfo(HOST_PACKAGE, 0);
            long version = android.os.Build.VERSION.SDK_INT >= 28 ? host.getLongVersionCode() : host.versionCode;
            return version >= requiredVersion ? 0 : SERVICE_VERSION_UPDATE_REQUIRED;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }

    /** Binds the host's service; the callbacks hear the outcome on the main thread. */
    public synchronized void connect() {
        // Only codes 1 and 2 can come out of this check, and they reach the listener at once on
        // the calling thread; Play services checks availability more finely and reports failures
        // through the client's looper.
        int code = checkHostVersion(context, getRequiredVersion());
        if (code != 0) {
            if (failedListener != null) {
                failedListener.onConnectionFailed(code);
            }
            return;
        }
        final Bundle extras = getRequestExtras();
        Intent intent = new Intent(getStartServiceAction()).setPackage(HOST_PACKAGE).putExtras(extras);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                synchronized (ServiceClient.this) {
                    // The bound binder is used as the service at once, whereas Play services asks
                    // the bound broker for the service by its id and hands onConnected the hint
                    // from that reply, not the request extras.
                    service = createServiceInterface(binder);
                }
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnected(extras);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                synchronized (ServiceClient.this) {
                    if (connection != this) {
                        return; // disconnected on purpose
                    }
                    service = null;
                }
                if (connectionCallbacks != null) {
                    connectionCallbacks.onConnectionSuspended(1);
                }
            }
        };
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            if (failedListener != null) {
                failedListener.onConnectionFailed(SERVICE_MISSING);
            }
        }
    }

    @Override
    public synchronized void disconnect() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        service = null;
    }

    @Override
    public synchronized boolean isConnected() {
        return service != null;
    }

    public synchronized void checkConnected() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public synchronized IInterface getService() {
        checkConnected();
        return service;
    }
}
