/*
 * Fills an icon-pack list preference just before its dialog is built. Every activity that answers
 * one of the actions in CustomIconUtils.ICON_INTENTS is looked up, the results are merged to one
 * row per package, and they are listed after a system-default row. The entry value for each row is
 * its package name, and the default row has an empty value.
 */
package com.android.launcher3.preferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.intelligenttool.ioslauncher.R;

import java.util.HashMap;
import java.util.Map;

public class CustomIconPreference extends ListPreference {

    public CustomIconPreference(Context context) {
        super(context);
    }

    public CustomIconPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomIconPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomIconPreference(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        Context context = getContext();
        PackageManager pm = context.getPackageManager();

        // Find all themes and add them to the list
        HashMap<String, CharSequence> iconPacks = new HashMap<>();

        for (String action : CustomIconUtils.ICON_INTENTS) {
            for (ResolveInfo info : pm.queryIntentActivities(
                    new Intent(action), PackageManager.GET_META_DATA)) {
                // Keyed by package name, so a package whose activities match several actions shows
                // up once, with the label of whichever match was put last.
                iconPacks.put(info.activityInfo.packageName, info.loadLabel(pm));
            }
        }

        // First entry is the system default, followed by every theme package
        int count = iconPacks.size() + 1;
        // Two packs found gives count 3: index 0 is the default label with an empty value, and
        // indexes 1 and 2 follow the HashMap's iteration order, which is not sorted.
        CharSequence[] entries = new CharSequence[count];
        entries[0] = context.getResources().getString(R.string.icon_shape_system_default);
        String[] packages = new String[count];
        packages[0] = "";
        int i = 1;
        for (Map.Entry<String, CharSequence> e : iconPacks.entrySet()) {
            entries[i] = e.getValue();
            packages[i] = e.getKey();
            i++;
        }

        // Set entries on the preference
        setEntries(entries);
        setEntryValues(packages);

        // Entries and values are set before super builds the dialog's list from them, so the list
        // is rebuilt from installed packages each time the dialog opens.
        super.onPrepareDialogBuilder(builder);
    }
}
