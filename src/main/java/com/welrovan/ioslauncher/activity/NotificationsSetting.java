/*
 * Shows whether this app is among the system's enabled notification listeners, and when the access
 * row is tapped, offers a dialog whose two buttons are handled by separate listener classes.
 * onCreate routes the back button and the access row to onClick. onResume checks access again each
 * time the screen comes to the front. The current dialog is kept in accessDialog and handed to
 * both button listeners.
 */
package com.welrovan.ioslauncher.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.intelligenttool.ioslauncher.R;

import app.listeners.AspectRatioPreDrawListener;
import app.listeners.NotificationSettingsClickListener;
import app.listeners.NotificationsDialogClickListener;

/**
 * Notification badges: shows whether the app has notification-listener access and asks for it
 * through a dialog that opens the system's notification-listener settings.
 */
public class NotificationsSetting extends AppCompatActivity implements View.OnClickListener {
    public TextView accessStatus;
    /**
     * Rebuilt on every showAccessDialog call, so it holds the most recently shown dialog.
     */
    public Dialog accessDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications_setting);
        ((TextView) findViewById(R.id.action_bar_label)).setText(R.string.setting_notifications);
        findViewById(R.id.action_back).setOnClickListener(this);
        findViewById(R.id.notification_access_row).setOnClickListener(this);
        accessStatus = findViewById(R.id.notification_status);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked here rather than in onCreate, so the On/Off label follows a change the user made
        // in system settings before coming back.
        accessStatus.setText(hasAccess() ? R.string.state_on : R.string.state_off);
    }

    public boolean hasAccess() {
        // Access counts as granted only when this app's package name is in the list of packages
        // with an enabled notification listener.
        return NotificationManagerCompat.getEnabledListenerPackages(this).contains(getPackageName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_back) {
            onBackPressed();
        } else if (v.getId() == R.id.notification_access_row) {
            showAccessDialog();
        }
    }

    public void showAccessDialog() {
        // Inflated with no parent, because the dialog's own window becomes the parent in
        // setContentView.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_notification_access, null);
        accessDialog = new Dialog(this);
        accessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        accessDialog.setContentView(view);
        // A transparent window background lets only the layout's own background show, without the
        // default dialog frame.
        accessDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ImageView image = view.findViewById(R.id.notification_image);
        TextView label = view.findViewById(R.id.notification_label);
        // A pre-draw listener runs after layout and before drawing, when the image's measured size
        // is known.
        image.getViewTreeObserver().addOnPreDrawListener(new AspectRatioPreDrawListener(this, image, label));
        view.findViewById(R.id.notification_open).setOnClickListener(new NotificationSettingsClickListener(this, accessDialog));
        view.findViewById(R.id.notification_cancel).setOnClickListener(new NotificationsDialogClickListener(this, accessDialog));
        accessDialog.show();
    }
}
