/*
 * Robolectric tests of LocationClientImpl, run against a Binder that plays the location manager
 * service. Setup installs a package named com.google.android.gms with a version code, and routes
 * the service's bind intent to host, so that connect reaches host once the main looper runs. One
 * test checks that disconnect sends one removal and empties the registry. The other checks that
 * SettingsRequestOperation refuses an unconnected client and a null request, then receives the
 * status host sends back through the callback binder.
 */
package location.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import binder.base.ParcelHelper;
import services.common.api.internal.ListenerKey;
import services.location.LocationSettingsRequest;
import services.location.LocationSettingsResult;

@RunWith(RobolectricTestRunner.class)
public class LocationClientImplTest {
    /** Stand-in host: the location manager service; records removals and answers settings checks with status 6. */
    static final class LocationHost extends Binder {
        /**
         * Each code-59 payload, read as LocationUpdateData, is kept in arrival order.
         */
        final List<LocationUpdateData> updates = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface throws if the token differs, so every call the client makes must
            // start with this descriptor.
            data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            // Only codes 59 and 63 read a payload. Any other code just gets an empty, successful
            // reply.
            if (code == 59) {
                updates.add(ParcelHelper.readParcelable(data, LocationUpdateData.CREATOR));
            } else if (code == 63) {
                // The request is read and thrown away only to move past it, so that
                // readStrongBinder then finds the callback binder written after it.
                ParcelHelper.readParcelable(data, LocationSettingsRequest.CREATOR);
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.google.android.gms.location.internal.ISettingsCallbacks");
                ParcelHelper.writeParcelable(answer, new LocationSettingsResult(new Status(6, "resolution required")));
                // The answer goes to the callback binder with code 1, a null reply and flags 0. It
                // carries Status 6 after the ISettingsCallbacks token.
                data.readStrongBinder().transact(1, answer, null, 0);
                answer.recycle();
            }
            // Written for every code, so that a client reading the reply for an exception always
            // finds none.
            reply.writeNoException();
            return true;
        }
    }

    /**
     * JUnit builds a new test object for each test, so updates starts empty every time.
     */
    private final LocationHost host = new LocationHost();
    private LocationClientImpl client;

    @Before
    public void connectToTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(11925000);
        shadowOf(app.getPackageManager()).installPackage(gms);
        // Binding with an equal intent returns host under this component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.location.internal.GoogleLocationManagerService.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "LocationHost"), host);
        // The main looper is passed in, and the tests idle it after connect before checking
        // isConnected.
        client = new LocationClientImpl(app, Looper.getMainLooper(), null, null, "launcher", null);
    }

    @Test
    public void disconnectRemovesListenersFromTheService() {
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());
        LocationChangeListener listener = new LocationChangeListener();
        // The listener is placed straight into the registry under a key of this test and
        // "weather", so disconnect has exactly one listener to remove.
        client.listenerRegistry.locationListeners.put(new ListenerKey<Object>(this, "weather"), listener);

        client.disconnect();

        // Worked trace: one registered listener gives one code-59 transaction, whose type is 2 and
        // whose lastLocationRequest is that same listener object.
        assertEquals(1, host.updates.size());
        assertEquals(2, host.updates.get(0).type);
        assertSame(listener, host.updates.get(0).lastLocationRequest);
        assertTrue(client.listenerRegistry.locationListeners.isEmpty());
        assertFalse(client.isConnected());
    }

    @Test
    public void settingsCheckReturnsTheServiceAnswer() throws InterruptedException {
        LocationSettingsRequest request = new LocationSettingsRequest(Collections.singletonList(new LocationRequest()), false);
        try {
            // Before connect, execute must throw IllegalStateException. fail runs only if nothing
            // was thrown.
            new SettingsRequestOperation(null, request).execute(client);
            fail("a client that is not connected must refuse the check");
        } catch (IllegalStateException expected) {
            // not connected
        }
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            new SettingsRequestOperation(null, null).execute(client);
            fail("a null request must be refused");
        } catch (IllegalArgumentException expected) {
            // The exact message is asserted, so changing its wording breaks this test.
            assertEquals("locationSettingsRequest can't be null nor empty.", expected.getMessage());
        }

        SettingsRequestOperation operation = new SettingsRequestOperation(null, request);
        operation.execute(client);

        // Waits at most 1 second and expects getStatus().g_3 to be 6, the value host put into its
        // Status.
        assertEquals(6, operation.await(1, TimeUnit.SECONDS).getStatus().g_3);
    }
}
