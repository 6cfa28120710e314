package com.welrovan.ioslauncher.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.android.launcher3.Launcher;

import app.image.AppPreferences;
import app.listeners.HomeSystemUiListener;

/**
 * The HOME activity: the launcher's home screen.
 */
public class HomeActivity extends Launcher {
    public static HomeActivity instance;
    /** A dialog shown over the home screen (HomeShowDialogRunnable). */
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
        View decor = getWindow().getDecorView();
        decor.setOnSystemUiVisibilityChangeListener(new HomeSystemUiListener(this, decor));
        if (AppPreferences.getInstance().isHideNavigationBar()) {
            decor.setSystemUiVisibility(4866);
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
