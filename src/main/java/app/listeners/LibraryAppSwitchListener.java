package app.listeners;

import android.content.Intent;

import com.welrovan.ioslauncher.activity.LibrarySettingActivity;
import com.welrovan.ioslauncher.view.SwitchIOS;

import app.image.AppPreferences;

public class LibraryAppSwitchListener implements SwitchIOS.StatusListener {
    public final LibrarySettingActivity activity;

    public LibraryAppSwitchListener(LibrarySettingActivity librarySettingActivity) {
        this.activity = librarySettingActivity;
    }

    @Override
    public void onStateChanged(boolean checked) {
        // commit() writes on the calling thread. The stored value is the switch's new state.
        AppPreferences.getInstance().preferences.edit().putBoolean("showLibraryApp", checked).commit();
        // the home screen shows or drops its App Library page when it is next shown
        activity.sendBroadcast(new Intent("RELOAD_HOME_LAUNCHER"));
    }
}
