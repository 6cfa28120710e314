/*
 * Checks that the notification-access row opens a dialog whose button starts the system's
 * notification-listener settings and then closes itself.
 */
package com.welrovan.ioslauncher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.intelligenttool.ioslauncher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationsSettingTest {
    @Test
    public void accessDialogOpensTheNotificationListenerSettings() {
        NotificationsSetting activity = Robolectric.buildActivity(NotificationsSetting.class).setup().get();
        activity.findViewById(R.id.notification_access_row).performClick();
        assertTrue(activity.accessDialog.isShowing());
        activity.accessDialog.findViewById(R.id.notification_open).performClick();
        // This is the action string of the platform's notification listener settings screen.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        // The dialog is dismissed once the settings screen has been started.
        assertFalse(activity.accessDialog.isShowing());
    }
}
