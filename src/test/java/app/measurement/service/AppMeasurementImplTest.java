/*
 * Checks that the measurement client the application starts at launch forwards its work to
 * AppMeasurementDynamiteService: logged events and their parameters arrive there, getters return
 * its answer, and the init call and HomeActivity lifecycle steps are passed on in order.
 * startedClient finds that client through the application's registered lifecycle callbacks instead
 * of building a new one, so both tests observe the instance created from the manifest. The asserts
 * read the last event, the init parameters and the activity call codes from static fields of that
 * service class.
 */
package app.measurement.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.HomeActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementImplTest {
    /** The client the application started from its manifest, found by the lifecycle callbacks it registered. */
    static AppMeasurementImpl startedClient() {
        // Reads the Application's private callback list by reflection. The
        // ActivityLifecycleDispatcher registered there holds the client in its service field.
        List<Application.ActivityLifecycleCallbacks> callbacks =
                ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            if (callback instanceof h.c.b.a.h.g.ActivityLifecycleDispatcher) {
                return ((h.c.b.a.h.g.ActivityLifecycleDispatcher) callback).service;
            }
        }
        // Reached only when no registered callback is a dispatcher, that is, when no client was
        // started.
        throw new AssertionError("the application started no measurement client");
    }

    @Test
    public void eventsAndGettersTravelThroughTheLoadedModuleService() {
        Bundle params = new Bundle();
        params.putString("item", "icon");
        AppMeasurementImpl measurement = startedClient();
        measurement.logEvent("app", "open_app", params);

        // The getter's answer comes back through SyncResultHolder; the queue has run the init and the event by then.
        assertEquals("host-instance-id", measurement.getAppInstanceId());
        assertEquals("open_app", com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.lastEventName);
        assertEquals("icon", com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.lastEventParams.getString("item"));
    }

    @Test
    public void applicationStartInitsTheModuleAndForwardsHomeActivityLifecycle() {
        // activityCalls is static and shared across the run, so codes left by earlier tests are
        // cleared first.
        com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.activityCalls.clear();
        Robolectric.buildActivity(HomeActivity.class).setup();
        startedClient().getAppInstanceId(); // queued after the init and the lifecycle calls

        // The init parameters must carry the app id from the app's own google_app_id string
        // resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.google_app_id),
                com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.initParams.appId);
        // created (the saved-state call), started, resumed
        assertEquals(Arrays.asList(27, 25, 26), com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.activityCalls);
    }
}
