/*
 * Lists the launcher's apps in an indexed list and lets the user rename one or pick an image as
 * its icon. onCreate loads the stored overrides into editIcons and starts LoadAppsTask to fill the
 * list. A row tap leads to a dialog whose buttons call onIconClick, the reset handlers and
 * onOkClick. iconChanged, iconReset and pickedIcon carry the dialog's icon choice between those
 * callbacks and onActivityResult. onOkClick turns that choice and the typed name into an override
 * entry and a SaveShortcutIconTask, and onPause runs the icon runnable and, if anything was saved,
 * broadcasts a home reload.
 */
package com.welrovan.ioslauncher.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.graphics.LauncherIcons;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.lockscreenos.views.overScroll.OverScrollLayout;
import com.welrovan.ioslauncher.view.CustomLinearLayoutManager;
import com.welrovan.ioslauncher.view.alphabetrecycleview.AlphabetIndexFastScrollRecyclerView;

import h.e.a.e_2;

import app.adapter.SearchResultAdapter;
import app.image.ToastUtil;
import app.listeners.EditAppBackClickListener;
import app.listeners.EditAppLoadIconsRunnable;
import app.listeners.EditAppOverScrollListener;
import app.listeners.SaveShortcutIconTask;
import app.listeners.ShortcutEditClickListener;
import app.model.ShortcutOverride;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * An A-Z list of the apps; a tap opens a dialog to rename the app or give it another icon. The
 * edits go to the icon cache's custom-icon table (SaveShortcutIconTask) and to editIcons, the
 * overrides map keyed by component and profile, which is stored and handed to the icon cache when
 * the screen is left; the home screen then reloads.
 */
public class EditAppActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult matches to recognise the image picker's answer.
     */
    public static final int REQUEST_PICK_ICON = 1;

    /**
     * Keyed by overrideKey, the flattened component plus the profile serial; onOkClick adds or
     * removes entries.
     */
    public HashMap<String, ShortcutOverride> editIcons;
    public LauncherAppState appState;
    public e_2 progressHud;
    public ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
    public SearchResultAdapter adapter;
    public AlphabetIndexFastScrollRecyclerView recyclerView;
    /**
     * Set by a newly picked image; cleared by an icon reset.
     */
    public boolean iconChanged;
    /**
     * Set by the reset button; cleared when a new image arrives.
     */
    public boolean iconReset;
    /**
     * The picked image, already scaled to the icon size, or null after a reset.
     */
    public Bitmap pickedIcon;
    /**
     * Used to refresh the preview after the picker returns; when it is null the preview is not
     * updated.
     */
    public Dialog editDialog;
    /** Whether an edit was saved since the home screen was last told to reload. */
    public boolean edited;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_app);
        findViewById(R.id.action_back).setOnClickListener(new EditAppBackClickListener(this));
        ((TextView) findViewById(R.id.action_bar_label)).setText(R.string.edit_app_title);
        appState = LauncherAppState.getInstance(this);
        // Overrides are read before the adapter exists, so they are in place when apps are listed.
        editIcons = ToastUtil.loadEditIcons(this);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new SearchResultAdapter(shortcuts, new ShortcutEditClickListener(this));
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setIndexBarHighlightTextVisibility(true);
        recyclerView.setIndexBarHighlightTextColor(R.color.color_text_hightline_alpha_table);
        OverScrollLayout overScrollLayout = findViewById(R.id.overscroll_layout);
        recyclerView.getScroller().scrollListener = new EditAppOverScrollListener(this, overScrollLayout);
        // Loading runs off the main thread; the list stays empty until onPostExecute fills it.
        new LoadAppsTask().execute();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called with run() rather than on a new thread, so it finishes before the reload
        // broadcast below.
        new EditAppLoadIconsRunnable(this).run();
        if (edited) {
            // Cleared before sending, so each batch of edits triggers a single reload.
            edited = false;
            sendBroadcast(new Intent(Launcher.ACTION_RELOAD_HOME));
        }
    }

    public static String overrideKey(ShortcutInfo info, long userSerial) {
        // Component com.example/.Main in profile serial 0 gives com.example/.Main/0; the target
        // component must not be null.
        return info.getTargetComponent().flattenToString() + "/" + userSerial;
    }

    /** The app's own label, as the package manager gives it. */
    public CharSequence originalTitle(ShortcutInfo info) {
        try {
            // Read from the package manager so an override never hides the real label; a missing
            // activity falls back to the title shown now.
            return getPackageManager().getActivityInfo(info.getTargetComponent(), 0).loadLabel(getPackageManager());
        } catch (PackageManager.NameNotFoundException e) {
            return info.title;
        }
    }

    /** The app's own icon, as the package manager gives it. */
    public Bitmap originalIcon(ShortcutInfo info) {
        try {
            // Drawn at the launcher icon size with scale 1; a missing activity falls back to the
            // current bitmap.
            return LauncherIcons.createIconBitmap(getPackageManager().getActivityIcon(info.getTargetComponent()), this, 1);
        } catch (PackageManager.NameNotFoundException e) {
            return info.iconBitmap;
        }
    }

    /** Asks for an image to use as the icon; onActivityResult takes it. */
    public void onIconClick(ShortcutInfo info, View view) {
        // Any openable image can be picked, and the chooser lets the user choose the source app.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK_ICON);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(this, R.string.edit_app_no_picker, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and results without a content URI.
        if (requestCode != REQUEST_PICK_ICON || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                // Resized to the launcher's icon size before being kept.
                pickedIcon = LauncherIcons.createIconBitmap(bitmap, this);
                iconChanged = true;
                // A fresh pick overrides an earlier reset in the same dialog.
                iconReset = false;
                if (editDialog != null) {
                    ((ImageView) editDialog.findViewById(R.id.icon)).setImageDrawable(new BitmapDrawable(getResources(), pickedIcon));
                }
            }
        } catch (Exception e) {
            // An unreadable image is logged and dropped, leaving the previous choice and preview
            // as they were.
            e.printStackTrace();
        }
    }

    public void onResetTitleClick(ShortcutInfo info, EditText editText, View view) {
        // Only the text field changes; nothing is saved until OK.
        editText.setText(originalTitle(info));
    }

    public void onResetIconClick(ShortcutInfo info, View view) {
        // Marks the icon to go back to the app's own; the override's icon flag is dropped at OK.
        iconReset = true;
        iconChanged = false;
        pickedIcon = null;
        if (editDialog != null) {
            ((ImageView) editDialog.findViewById(R.id.icon)).setImageDrawable(new BitmapDrawable(getResources(), originalIcon(info)));
        }
    }

    /**
     * Applies the dialog: the app keeps an override while its name or icon differs from its own;
     * one that no longer does is dropped and its custom-icon row deleted.
     */
    public void onOkClick(ShortcutInfo info, EditText editText, ImageView imageView, Dialog dialog, View view) {
        // The profile's serial number is part of the key, which keeps one app's entries in
        // different profiles apart.
        long serial = appState.mIconCache.mUserManager.getSerialNumberForUser(info.user);
        String key = overrideKey(info, serial);
        ShortcutOverride old = editIcons.get(key);
        String original = String.valueOf(originalTitle(info));
        String title = editText.getText().toString().trim();
        // An empty or unchanged name counts as no rename: typing Mail for an app whose label is
        // Mail, or clearing the field, both give nameChanged false and restore the label.
        boolean nameChanged = !title.isEmpty() && !title.equals(original);
        // The icon stays custom if an image was picked now, or if an earlier override had a custom
        // icon and reset was not pressed.
        boolean iconEdited = iconChanged || (!iconReset && old != null && old.iconChanged);
        // reload is true only when the shown title changes, for example from Post to Mail, and is
        // passed to the save task.
        boolean reload = !String.valueOf(info.title).equals(nameChanged ? title : original);
        info.title = nameChanged ? title : original;
        // With no new bitmap and no reset, the icon already on the item is left as it is.
        if (iconChanged && pickedIcon != null) {
            info.iconBitmap = pickedIcon;
        } else if (iconReset) {
            info.iconBitmap = originalIcon(info);
        }
        ArrayList<ShortcutOverride> removed = new ArrayList<>();
        // If an old override has iconChanged true and the user clears the name and presses nothing
        // else, nameChanged is false but iconEdited is true, so the override is rewritten with
        // only the icon flag. If old had no custom icon, the entry is removed and handed to the
        // task in removed.
        if (nameChanged || iconEdited) {
            ShortcutOverride override = new ShortcutOverride(info.getTargetComponent().flattenToString(), serial);
            override.nameChanged = nameChanged;
            override.iconChanged = iconEdited;
            editIcons.put(key, override);
        } else if (old != null) {
            editIcons.remove(key);
            removed.add(old);
        }
        // Set even when nothing changed, so leaving the screen after any OK triggers a reload.
        edited = true;
        // Runs asynchronously; the dialog closes at once without waiting for the save.
        new SaveShortcutIconTask(this, info, reload, removed).execute();
        dialog.dismiss();
    }

    public static void onCancelClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** Reads the home-screen apps through the model and sorts them A-Z. */
    public class LoadAppsTask extends AsyncTask<Void, Void, ArrayList<ShortcutInfo>> {
        @Override
        public ArrayList<ShortcutInfo> doInBackground(Void... params) {
            // Runs on a worker thread and builds a new list; the shared shortcuts list is not
            // touched here.
            ArrayList<ShortcutInfo> apps = appState.mModel.loadApps();
            ToastUtil.processLibraryItems(apps);
            return apps;
        }

        @Override
        public void onPostExecute(ArrayList<ShortcutInfo> apps) {
            // On the main thread, clears and refills the list object that was given to the
            // adapter, then notifies the adapter.
            shortcuts.clear();
            shortcuts.addAll(apps);
            adapter.notifyDataSetChanged();
        }
    }
}
