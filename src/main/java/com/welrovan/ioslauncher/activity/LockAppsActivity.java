/*
 * Shows and manages the set of locked apps and the passcode entry point. onResume checks for a
 * passcode, sets the passcode row label and reloads the list. It also arms the add-apps row,
 * either to open ListAppsActivity or to run FadeInClickListener. An OK result from
 * ListAppsActivity reloads the list as well. loadLockedApps turns each saved entry into a launch
 * intent, label and icon in lockedApps, which LockedAppAdapter shows. A data observer keeps the
 * empty message in step with that list.
 */
package com.welrovan.ioslauncher.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.graphics.LauncherIcons;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.CustomLinearLayoutManager;
import com.welrovan.ioslauncher.view.SwitchIOS;

import java.util.ArrayList;
import java.util.List;

import app.image.ScreenRecorderPrefs;
import app.image.ToastUtil;
import app.listeners.FadeInClickListener;
import app.listeners.LockAppRemover;
import app.listeners.NoOpClickListener;
import app.model.AppInfoEntry;

/**
 * The app lock: set or change the passcode, add apps to lock, and the locked apps, each with a
 * switch that unlocks it. Apps can be added only once a passcode is set; before that the add row
 * fades in a hint (overlayView) instead.
 */
public class LockAppsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * This is the request code for ListAppsActivity; only a result with this code and RESULT_OK
     * triggers a reload.
     */
    public static final int REQUEST_LOCK_APPS = 11;

    public View overlayView;
    public TextView passcodeLabel;
    public TextView emptyView;
    public RecyclerView lockedList;
    public LockedAppAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place.
     */
    public ArrayList<AppInfoEntry> lockedApps = new ArrayList<AppInfoEntry>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_apps);
        ((TextView) findViewById(R.id.action_bar_label)).setText(R.string.str_app_lock);
        findViewById(R.id.action_back).setOnClickListener(this);
        findViewById(R.id.passcode_row).setOnClickListener(this);
        passcodeLabel = findViewById(R.id.passcode_row_label);
        overlayView = findViewById(R.id.passcode_required);
        emptyView = findViewById(R.id.locked_empty);
        lockedList = findViewById(R.id.locked_apps);
        lockedList.setLayoutManager(new CustomLinearLayoutManager(this));
        adapter = new LockedAppAdapter(lockedApps);
        lockedList.setAdapter(adapter);
        // Item removals route to onChanged too, so the empty message also appears when the last
        // app is removed.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                emptyView.setVisibility(lockedApps.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so returning from the passcode screen updates both the
        // label and the add row.
        boolean hasPasscode = hasPasscode();
        passcodeLabel.setText(hasPasscode ? R.string.change_passcode : R.string.set_passcode);
        View addRow = findViewById(R.id.add_apps_row);
        if (hasPasscode) {
            // Alpha 0 hides the hint once a passcode exists. Without one, the alpha is left as it
            // is.
            overlayView.setAlpha(0f);
            addRow.setOnClickListener(this);
        } else {
            addRow.setOnClickListener(new FadeInClickListener(this));
        }
        loadLockedApps();
    }

    public boolean hasPasscode() {
        // Both parts must hold. The use-passcode flag with an empty or missing stored code counts
        // as no passcode.
        return ScreenRecorderPrefs.getBoolean(this, Launcher.KEY_USE_PASSCODE)
                && !TextUtils.isEmpty(ScreenRecorderPrefs.getString(Launcher.KEY_PASSCODE, this));
    }

    /** Rebuilds the list from the saved lock set, with each app's label and icon. */
    public void loadLockedApps() {
        lockedApps.clear();
        PackageManager pm = getPackageManager();
        for (AppInfoEntry entry : ToastUtil.loadLockedApps(this)) {
            ComponentName component = ComponentName.unflattenFromString(entry.componentName);
            // Entries whose stored name does not parse as a component are dropped.
            if (component == null) {
                continue;
            }
            entry.intent = new Intent(Intent.ACTION_MAIN).setComponent(component);
            entry.isLocked = true;
            try {
                // A component that no longer resolves keeps its entry, labelled with its package
                // name and with no icon, so it still appears in the list.
                ActivityInfo info = pm.getActivityInfo(component, 0);
                entry.label = info.loadLabel(pm);
                entry.icon = LauncherIcons.createIconBitmap(info.loadIcon(pm), this, 1);
            } catch (PackageManager.NameNotFoundException e) {
                entry.label = component.getPackageName();
            }
            lockedApps.add(entry);
        }
        // A reload always replaces the whole list, so a full data-set change is reported.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCK_APPS && resultCode == RESULT_OK) {
            loadLockedApps();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.action_back) {
            onBackPressed();
        } else if (id == R.id.passcode_row) {
            // The extra tells the passcode screen whether a passcode already exists.
            startActivity(new Intent(this, ChangePassCodeActivity.class)
                    .putExtra("change_passcode_option", hasPasscode()));
        } else if (id == R.id.add_apps_row) {
            startActivityForResult(new Intent(this, ListAppsActivity.class), REQUEST_LOCK_APPS);
        }
    }

    public class LockedAppAdapter extends RecyclerView.Adapter {
        public LockAppsActivity activity = LockAppsActivity.this;
        public List<AppInfoEntry> items;

        public LockedAppAdapter(List<AppInfoEntry> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(LockAppsActivity.this).inflate(R.layout.lock_app_item_layout, parent, false);
            return new LockedViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder base, int position) {
            LockedViewHolder holder = (LockedViewHolder) base;
            AppInfoEntry info = items.get(position);
            // Entries without an icon bind a null drawable, which clears any icon left from a
            // reused holder.
            holder.iconView.setImageDrawable(info.icon == null ? null : new BitmapDrawable(getResources(), info.icon));
            holder.nameView.setText(info.label);
            holder.itemView.setOnClickListener(new NoOpClickListener(this));
            // Every listed app is locked, so the switch is always bound on. LockAppRemover
            // receives the adapter and the position at bind time.
            holder.lockSwitch.setChecked(true);
            holder.lockSwitch.setStatusListener(new LockAppRemover(this, position));
            // The blank view is hidden under the last row only. With 3 apps, positions 0 and 1
            // show it and position 2 does not.
            holder.blankView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public class LockedViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public SwitchIOS lockSwitch;
        public View blankView;

        public LockedViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name);
            iconView = view.findViewById(R.id.image);
            lockSwitch = view.findViewById(R.id.switchCompat);
            blankView = view.findViewById(R.id.blank_view);
        }
    }
}
