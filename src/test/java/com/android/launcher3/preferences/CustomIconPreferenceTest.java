package com.android.launcher3.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomIconPreferenceTest {
    @Test
    public void listsDefaultAndInstalledIconPack() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName pack = new ComponentName("com.example.icons", "com.example.icons.Pack");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(pack);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(pack,
                new IntentFilter(CustomIconUtils.ICON_INTENTS[0]));

        CustomIconPreference preference = new CustomIconPreference(context);
        preference.onPrepareDialogBuilder(new AlertDialog.Builder(context));

        assertArrayEquals(new CharSequence[]{"System default", "com.example.icons.Pack"}, preference.getEntries());
        assertArrayEquals(new CharSequence[]{"", "com.example.icons"}, preference.getEntryValues());
    }
}
