/*
 * Checks the icon-pack choices CustomIconPreference builds when its dialog is prepared. The first
 * entry is 'System default' with an empty value, followed by one entry per activity that answers
 * the first of CustomIconUtils.ICON_INTENTS, with the package name as its value. The second test
 * gives the pack a styled label and expects only its plain text in the entry.
 */
package com.android.launcher3.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.text.Html;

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
        // Registers the pack activity with a filter for the icon-pack intent, so the package
        // manager returns it when the preference queries that intent.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(pack);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(pack,
                new IntentFilter(CustomIconUtils.ICON_INTENTS[0]));

        CustomIconPreference preference = new CustomIconPreference(context);
        // Entries and values are filled by onPrepareDialogBuilder, so they are read only after it
        // has run.
        preference.onPrepareDialogBuilder(new AlertDialog.Builder(context));

        // No label was set on the pack's activity, so its entry is expected to be the activity's
        // class name.
        assertArrayEquals(new CharSequence[]{"System default", "com.example.icons.Pack"}, preference.getEntries());
        assertArrayEquals(new CharSequence[]{"", "com.example.icons"}, preference.getEntryValues());
    }

    @Test
    public void listsAnIconPackWhoseLabelIsStyledText() {
        Context context = RuntimeEnvironment.getApplication();
        // an icon pack whose intent filter carries a styled label
        ResolveInfo pack = new ResolveInfo();
        pack.activityInfo = new ActivityInfo();
        pack.activityInfo.packageName = "com.example.bold";
        pack.activityInfo.name = "com.example.bold.Pack";
        // Html.fromHtml gives a Spanned. The entry's toString must drop the bold span and leave
        // plain text.
        pack.nonLocalizedLabel = Html.fromHtml("<b>Bold</b> icons", Html.FROM_HTML_MODE_LEGACY);
        // The package manager returns this ResolveInfo as it is for the intent, so its styled
        // nonLocalizedLabel reaches the preference unchanged.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(CustomIconUtils.ICON_INTENTS[0]), pack);

        CustomIconPreference preference = new CustomIconPreference(context);
        preference.onPrepareDialogBuilder(new AlertDialog.Builder(context));

        assertEquals("Bold icons", preference.getEntries()[1].toString());
    }
}
