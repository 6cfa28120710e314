/*
 * Just before the next draw, caps the view's width at the max_width_popup dimension, removing
 * itself first so the check runs once.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.LibrarySettingActivity;

public class PopupWidthListener implements ViewTreeObserver.OnPreDrawListener {

    public final LibrarySettingActivity activity;
    public final View view;

    public PopupWidthListener(LibrarySettingActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        int maxWidth = activity.getResources().getDimensionPixelOffset(R.dimen.max_width_popup);
        if (view.getWidth() > maxWidth) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = maxWidth;
                view.setLayoutParams(params);
            }
        }
        // Returning false cancels this draw pass so new layout params apply first; for example, a
        // 400 px view under a 320 px cap becomes 320 px.
        return false;
    }
}
