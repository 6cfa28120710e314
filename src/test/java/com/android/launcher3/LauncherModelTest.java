/*
 * Checks that the launcher model turns launchable activities into favorites rows, and that those
 * rows keep their ids and any changed library value across a full reload. installLaunchable
 * registers activities with MAIN/LAUNCHER filters so the package manager reports them as
 * launchable. rows reads the favorites table back as a map from flattened component name to row
 * id. The test compares that map before and after LauncherAppState is destroyed and rebuilt, and
 * other tests also use installLaunchable to set up apps.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Process;

import com.android.launcher3.LauncherSettings.Favorites;
import com.android.launcher3.util.ComponentKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LauncherModelTest {
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Main");
    static final ComponentName MAPS = new ComponentName("com.example.maps", "com.example.maps.Main");

    /** Makes each component a MAIN/LAUNCHER activity of the Robolectric package manager. */
    public static void installLaunchable(Context context, ComponentName... components) {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        for (ComponentName cn : components) {
            // Registering the activity alone doesn't make it launchable. The MAIN/LAUNCHER filter
            // added below is what makes it resolve for launcher queries.
            pm.addActivityIfNotPresent(cn);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(cn, filter);
        }
    }

    @Test
    public void loadFillsFavoritesAndKeepsLibraryOnReload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installLaunchable(context, MAIL, MAPS);
        LauncherAppState app = LauncherAppState.getInstance(context);
        // Loads the installed apps into the favorites table, which rows() then reads back.
        app.mModel.loadApps();

        HashMap<String, Long> ids = rows(context);
        assertTrue(ids.containsKey(MAIL.flattenToString()));
        assertTrue(ids.containsKey(MAPS.flattenToString()));
        // the icon cache answers an entry for a loaded app
        assertNotNull(app.mIconCache.mCache.get(new ComponentKey(MAIL, Process.myUserHandle())).icon);

        ContentValues values = new ContentValues();
        values.put(Favorites.LIBRARY, 3);
        context.getContentResolver().update(Favorites.getContentUri(ids.get(MAPS.flattenToString())), values, null, null);
        // Destroying the app state makes the next getInstance build a new model, so the second
        // load starts from what the database holds.
        LauncherAppState.destroy(context, true);
        LauncherAppState.getInstance(context).mModel.loadApps();

        // Equal maps mean the reload neither added, dropped nor renumbered rows for the known
        // components. The library value 3 set before the reload must also survive.
        assertEquals(ids, rows(context));
        try (Cursor c = context.getContentResolver().query(Favorites.getContentUri(ids.get(MAPS.flattenToString())),
                null, null, null, null)) {
            c.moveToFirst();
            assertEquals(3, c.getInt(c.getColumnIndexOrThrow(Favorites.LIBRARY)));
        }
    }

    /**
     * Maps each favorites row's component, parsed from its intent URI, to its _id. A row whose
     * intent has no component throws here, and when two rows share a component only the last id is
     * kept.
     */
    static HashMap<String, Long> rows(Context context) throws Exception {
        HashMap<String, Long> ids = new HashMap<>();
        try (Cursor c = context.getContentResolver().query(Favorites.CONTENT_URI, null, null, null, null)) {
            while (c.moveToNext()) {
                Intent intent = Intent.parseUri(c.getString(c.getColumnIndexOrThrow(Favorites.INTENT)), 0);
                ids.put(intent.getComponent().flattenToString(), c.getLong(c.getColumnIndexOrThrow(Favorites._ID)));
            }
        }
        return ids;
    }
}
