package app.measurement.service;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppMeasurementImplTest {
    @Test
    public void eventsAndGettersTravelThroughTheLoadedModuleService() {
        Bundle params = new Bundle();
        params.putString("item", "icon");
        AppMeasurementImpl measurement = new AppMeasurementImpl(RuntimeEnvironment.getApplication(), "1:42:android:aa", "app", null);
        measurement.logEvent("app", "open_app", params);

        // The getter's answer comes back through SyncResultHolder; the queue has run the init and the event by then.
        assertEquals("host-instance-id", measurement.getAppInstanceId());
        assertEquals("1:42:android:aa", com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.initParams.secondString);
        assertEquals("open_app", com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.lastEventName);
        assertEquals("icon", com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.lastEventParams.getString("item"));
    }
}
