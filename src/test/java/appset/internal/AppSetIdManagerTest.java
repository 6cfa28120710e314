/*
 * Checks where getAppSetIdInfo gets its id. When the com.google.android.gms package is installed
 * and its app-set service binds, the id and scope come from the service's callback. Otherwise an
 * id stored in the app_set_id_storage preferences is returned and reused until its last-used time
 * is older than EXPIRY_MS, after which a different id is given. appSetId() runs the main looper so
 * the returned task has completed before its result is read.
 */
package appset.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdManagerTest {
    private Application app;

    @Before
    public void freshStorage() {
        app = RuntimeEnvironment.getApplication();
        // Drops the cached storage singleton so each test reads preferences afresh instead of
        // reusing an earlier test's state.
        AppSetIdStorage.instance = null;
    }

    private h.c.b.a.b.AppSetIdInfo appSetId() {
        h.c.b.a.l.Task<h.c.b.a.b.AppSetIdInfo> task = new AppSetIdManager(app).getAppSetIdInfo();
        // The task completes from work posted to the main looper, so the looper must run before
        // getResult is called.
        shadowOf(Looper.getMainLooper()).idle();
        return task.getResult();
    }

    @Test
    public void idComesFromTheServiceWhenItIsInstalled() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(212800000);
        shadowOf(app.getPackageManager()).installPackage(gms);
        // Stand-in host: the app-set service answers every request with one developer-scoped id.
        Binder host = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // Checks the request's interface token and reads the request parcel, then reads
                // the callback binder that follows it in the data and answers through that binder.
                data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
                AppSetParcels.readParcelable(data, h.c.b.a.b.AppSetIdRequestParcel.CREATOR);
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetIdCallback");
                AppSetParcels.writeParcelable(answer, new Status(0, null));
                AppSetParcels.writeParcelable(answer, new h.c.b.a.b.AppSetIdResult("host-app-set-id", 2));
                // Calls the client's callback with transaction code 1 and no reply parcel. The
                // status (code 0) is written before the result.
                data.readStrongBinder().transact(1, answer, null, 0);
                answer.recycle();
                // Marks the request itself as successful. Returning true tells Binder the
                // transaction was handled.
                reply.writeNoException();
                return true;
            }
        };
        // Maps the START intent aimed at the gms package to this binder, so binding with that
        // intent connects here.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.appset.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AppSetHost"), host);

        h.c.b.a.b.AppSetIdInfo info = appSetId();

        assertEquals("host-app-set-id", info.id);
        assertEquals(2, info.scope);
    }

    @Test
    public void withoutTheServiceTheStoredIdIsKeptUntilItExpires() {
        // No service is set up in this test, so the id comes from local storage.
        h.c.b.a.b.AppSetIdInfo first = appSetId();
        assertNotNull(first.id);
        assertEquals(first.id, appSetId().id);
        SharedPreferences prefs = app.getSharedPreferences("app_set_id_storage", 0);
        assertEquals(first.id, prefs.getString("app_set_id", null));

        // Backdates the last-used time to one second past expiry, so the next request treats the
        // stored id as expired and returns a new one.
        prefs.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - AppSetIdStorage.EXPIRY_MS - 1000L).commit();

        assertNotEquals(first.id, appSetId().id);
    }
}
