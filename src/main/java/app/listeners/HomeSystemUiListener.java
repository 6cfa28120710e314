package app.listeners;

import android.view.View;

import com.welrovan.ioslauncher.activity.HomeActivity;

import app.image.AppPreferences;

public class HomeSystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final HomeActivity activity;
    public final View view;

    public HomeSystemUiListener(HomeActivity homeActivity, View view) {
        this.activity = homeActivity;
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Re-applies the visibility flags whenever the fullscreen flag is cleared while the
        // hide-navigation setting is on.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && AppPreferences.getInstance().isHideNavigationBar()) {
            view.setSystemUiVisibility(4866);
        }
    }
}
