/*
 * Shows the launcher's application items with the library each belongs to, and offers a
 * radio-button dialog for picking an item's library plus a switch backed by the isShowLibraryApp
 * preference. onCreate wires the switch, the back button and an indexed list whose adapter holds
 * libraryItems, then starts LoadLibraryTask. The task reads the launcher favorites table off the
 * UI thread and works out a title and icon for each visible application row. It then hands the
 * finished list to onPostExecute, which copies it into libraryItems and refreshes the adapter.
 * showLibraryDialog is static and is given both the activity and the item whose library is being
 * changed.
 */
package com.welrovan.ioslauncher.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.launcher3.IconCache;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Utilities;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.graphics.LauncherIcons;
import com.android.launcher3.util.ComponentKey;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.lockscreenos.views.overScroll.OverScrollLayout;
import com.welrovan.ioslauncher.view.CustomLinearLayoutManager;
import com.welrovan.ioslauncher.view.LibraryPage;
import com.welrovan.ioslauncher.view.SwitchIOS;
import com.welrovan.ioslauncher.view.alphabetrecycleview.AlphabetIndexFastScrollRecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;

import h.e.a.e_2;

import app.adapter.SearchResultAdapter;
import app.image.AppPreferences;
import app.image.PermissionPrefs;
import app.image.ToastUtil;
import app.listeners.DialogDismissListener;
import app.listeners.LibraryAppSwitchListener;
import app.listeners.LibraryBackClickListener;
import app.listeners.LibraryCheckListener;
import app.listeners.LibraryItemClickListener;
import app.listeners.LibraryOverScrollListener;
import app.listeners.PopupWidthListener;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

public class LibrarySettingActivity extends AppCompatActivity implements View.OnClickListener {
    public SwitchIOS switchView;

    /**
     * The adapter is built on this list, so LoadLibraryTask.onPostExecute refills it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    public ArrayList<ShortcutInfo> libraryItems = new ArrayList<ShortcutInfo>();
    public SearchResultAdapter adapter;
    public boolean shouldReload = false;
    public e_2 loadingDialog;
    public LauncherAppState appState;
    public AlphabetIndexFastScrollRecyclerView libraryList;

    /**
     * Builds one radio button per entry of LibraryPage.LIBRARY_ORDER in the dialog's RadioGroup,
     * labels it with ToastUtil.getLibraryName and checks the one equal to info.library. If
     * info.library matches no entry, no button starts checked.
     */
    public static void showLibraryDialog(final LibrarySettingActivity context, final ShortcutInfo info) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_library_layout, null);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the content.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogDismissListener(context, dialog));
        RadioGroup libraryGroup = dialog.findViewById(R.id.list_library);
        // library ids in the order they are listed
        int[] libraryOrder = LibraryPage.LIBRARY_ORDER;

        int size = libraryOrder.length;
        for (int i = 0; i < size; i++) {
            int library = libraryOrder[i];
            AppCompatRadioButton radioButton = new AppCompatRadioButton(context, null,
                    androidx.appcompat.R.attr.radioButtonStyle);
            // Using the library value as the view id makes the group's checked id equal to the
            // library value itself, and that id is what LibraryCheckListener receives.
            radioButton.setId(library);
            radioButton.setText(ToastUtil.getLibraryName(library,
                    context));
            if (library == info.library) {
                radioButton.setChecked(true);
            }
            // Each row is 16 dip text in a full-width slot 35 dp tall, with a 20 dp start margin.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    PermissionPrefs.dpToPx(35));
            marginParams.setMarginStart(PermissionPrefs.dpToPx(20));
            libraryGroup.addView(radioButton, marginParams);
            radioButton.setTypeface(Typeface.createFromAsset(
                    context.getAssets(), "fonts/SFProTextMedium.otf"));
            radioButton.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }
        // Attached only after every button is added and the matching one checked, so building the
        // dialog reports no change; only a later user choice reaches LibraryCheckListener.
        libraryGroup.setOnCheckedChangeListener(new LibraryCheckListener(context, info, dialog));
        View pop = view.findViewById(R.id.content);
        // Registered before show(), so PopupWidthListener gets its first call before the content
        // is first drawn.
        pop.getViewTreeObserver().addOnPreDrawListener(new PopupWidthListener(context, pop));
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_setting);

        switchView = findViewById(R.id.switchCompat);
        switchView.setStatusListener(new LibraryAppSwitchListener(this));
        switchView.setChecked(AppPreferences.getInstance()
                .isShowLibraryApp());
        findViewById(R.id.action_back).setOnClickListener(new LibraryBackClickListener(this));
        libraryList = findViewById(R.id.recyclerView);
        // The adapter starts over the still-empty libraryItems; rows appear only after
        // LoadLibraryTask fills the list.
        adapter = new SearchResultAdapter(libraryItems, new LibraryItemClickListener(this));
        adapter.showLibrary = true;
        OverScrollLayout overScrollLayout = findViewById(R.id.overscroll_layout);
        libraryList.setLayoutManager(new CustomLinearLayoutManager(this));
        libraryList.setAdapter(adapter);
        libraryList.setIndexBarHighlightTextVisibility(true);
        libraryList.setIndexBarHighlightTextColor(R.color.color_text_hightline_alpha_table);
        // The fast-scroll bar's scroller reports its scrolling to LibraryOverScrollListener, which
        // is given the overscroll container found above.
        libraryList.getScroller().scrollListener = new LibraryOverScrollListener(this, overScrollLayout);
        appState = LauncherAppState.getInstance(this);
        // execute() uses AsyncTask's default serial executor, so this load waits behind any other
        // AsyncTask in the process started the same way.
        new LoadLibraryTask().execute();
        ((TextView) findViewById(R.id.action_bar_label)).setText(R.string.library_search_hint);
        if (AppPreferences.getInstance().isFirstStart()) {
            Toast.makeText(this, R.string.please_start_launcher, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click this activity receives as a listener is passed to the switch, whatever view
        // was clicked.
        switchView.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        shouldReload = false;
    }

    /**
     * Collects rows into its own items list on the background thread; the activity's libraryItems
     * is touched only in onPostExecute on the UI thread.
     */
    public class LoadLibraryTask extends AsyncTask {
        public ArrayList<ShortcutInfo> items = new ArrayList<ShortcutInfo>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // No dialog is made once the activity is finishing, which can leave loadingDialog
            // null; onPostExecute checks for that before using it.
            if (!isFinishing()) {

                loadingDialog = new e_2(LibrarySettingActivity.this);
                loadingDialog.d(e_2.c.SPIN_INDETERMINATE);
                loadingDialog.f = 2;
                loadingDialog.c(0.35f);
                loadingDialog.e();
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            // bypass the shared cache while loading and restore it afterwards
            HashMap<Integer, Integer> preferencesCache = PermissionPrefs.cache;
            // PermissionPrefs.cache is static, so every reader in the process sees null until the
            // finally block puts the saved map back, whether the scan succeeds or throws.
            PermissionPrefs.cache = null;
            Cursor c = null;
            // A URI that Intent.parseUri rejects or a package that PackageManager cannot find
            // leaves only that row out. Any other exception ends the whole scan: rows already
            // added stay in items and are still shown, but processLibraryItems is then skipped.
            try {
                c = getContentResolver()
                        .query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null);
                final PackageManager pm = getPackageManager();

                Drawable drawable;
                final UserManagerCompat userManager = UserManagerCompat.getInstance(LibrarySettingActivity.this);
                // Rows store the profile's serial number in PROFILE_ID, so serials are mapped to
                // UserHandles here; a serial with no current profile gives a null user.
                LongSparseArray<UserHandle> userCache = new LongSparseArray<>();
                for (UserHandle user : userManager.getUserProfiles()) {
                    userCache.put(userManager.getSerialNumberForUser(user), user);
                }
                if (c != null) {
                    while (c.moveToNext()) {
                        final ShortcutInfo shortcutInfo = new ShortcutInfo();
                        int itemType = c.getInt(c
                                .getColumnIndexOrThrow(LauncherSettings.Favorites.ITEM_TYPE));
                        int visible = c.getInt(c
                                .getColumnIndexOrThrow(LauncherSettings.Favorites.VISIBLE));
                        // only visible applications
                        if (itemType == ItemInfo.ITEM_TYPE_APPLICATION && visible == 0) {
                            byte[] iconBlob = c.getBlob(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites.ICON));
                            String title = c.getString(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites.TITLE));
                            int library = c.getInt(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites.LIBRARY));
                            // A missing or empty title becomes an empty string; a non-empty title
                            // from the icon cache replaces it further down.
                            shortcutInfo.title = TextUtils.isEmpty(title) ? "" : Utilities
                                    .trim(title);
                            shortcutInfo.library = library;
                            shortcutInfo.id = c.getLong(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites._ID));

                            shortcutInfo.user = userCache.get(c.getInt(c
                                    .getColumnIndexOrThrow(LauncherSettings.Favorites.PROFILE_ID)));
                            String uri = c
                                    .getString(c
                                            .getColumnIndexOrThrow(LauncherSettings.Favorites.INTENT));
                            if (uri != null) {
                                try {
                                    shortcutInfo.intent = Intent.parseUri(uri, 0);
                                } catch (URISyntaxException e) {
                                }
                            }
                            // Rows without a parsed intent naming a component are not listed,
                            // since the icon-cache key needs that component.
                            if (shortcutInfo.intent != null &&
                                    shortcutInfo.intent.getComponent() != null &&
                                    shortcutInfo.intent.getComponent().getPackageName() != null) {
                                ComponentKey componentKey = new ComponentKey(shortcutInfo.intent.getComponent(), shortcutInfo.user);
                                IconCache.CacheEntry cacheEntry = new IconCache.CacheEntry();
                                // Check the DB first.
                                if (appState.mIconCache.getEntryFromDB(componentKey, cacheEntry, false)) {
                                    if (cacheEntry.icon != null) {
                                        shortcutInfo.iconBitmap = cacheEntry.icon;
                                    }
                                    if (!TextUtils.isEmpty(cacheEntry.title)) {
                                        shortcutInfo.title = cacheEntry.title;
                                    }
                                }
                                // Icon sources are tried in order: the icon cache entry, then the
                                // blob stored in the row, then package icons. Each step runs only
                                // while iconBitmap is still null.
                                if (shortcutInfo.iconBitmap == null) {
                                    // A decode failure is swallowed. Because the package lookups
                                    // sit in the else branch, a row whose blob cannot be decoded
                                    // ends without an icon and is skipped.
                                    if (iconBlob != null) {
                                        try {
                                            shortcutInfo.iconBitmap = LauncherIcons.createIconBitmap(BitmapFactory.decodeByteArray(iconBlob,
                                                    0, iconBlob.length), LibrarySettingActivity.this);
                                        } catch (Exception e) {
                                        }
                                    } else if (shortcutInfo.intent != null) {
                                        drawable = null;
                                        Intent intent = shortcutInfo.intent;
                                        boolean isSystemApp = Utilities.isSystemApp(getBaseContext(), intent);
                                        if (intent.getPackage() != null) {
                                            if (isSystemApp) {
                                                ComponentName component = intent.getComponent();
                                                String pkg;
                                                // For a system package containing
                                                // com.android.contacts, getSystemIcon is given the
                                                // component's string form in place of the bare
                                                // package name, together with the component.
                                                if (intent.getPackage().contains("com.android.contacts") && component != null) {
                                                    pkg = component.toString();
                                                } else {
                                                    pkg = intent.getPackage();
                                                }
                                                drawable = PermissionPrefs.getSystemIcon(pkg, getBaseContext(), component);
                                            } else {
                                                drawable = PermissionPrefs.getPackageIcon(intent.getPackage(), getBaseContext());

                                            }
                                        }
                                        if (drawable == null) {
                                            // A row whose intent names only a component has no
                                            // package of its own, so the component's is used.
                                            try {
                                                drawable = pm.getApplicationIcon(intent.getComponent().getPackageName());
                                            } catch (PackageManager.NameNotFoundException e) {
                                            }
                                        }
                                        if (drawable != null) {
                                            shortcutInfo.iconBitmap = LauncherIcons
                                                    .createIconBitmap(drawable, getBaseContext(), 1);
                                        }
                                    }

                                }
                                // Rows still without an icon are not listed.
                                if (shortcutInfo.iconBitmap != null) {
                                    items.add(shortcutInfo);
                                }
                            }
                        }
                    }
                }

                // Runs only after the whole cursor has been read; an exception thrown here is
                // caught by the same handler as the scan.
                ToastUtil.processLibraryItems(items);

            } catch (Exception e) {

            } finally {
                if (c != null) {
                    c.close();
                }
                PermissionPrefs.cache = preferencesCache;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);

            if (loadingDialog != null && loadingDialog.b()) {
                loadingDialog.a();
            }

            // Clearing and refilling the list the adapter holds, then notifying once, replaces the
            // whole content in a single refresh on the UI thread.
            libraryItems.clear();
            libraryItems.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }
}
