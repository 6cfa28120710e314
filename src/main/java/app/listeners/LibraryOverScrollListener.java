/*
 * Stops the over-scroll layout on the library settings screen from intercepting touches while a
 * finger is down, and releases it on lift.
 */
package app.listeners;

import com.welrovan.ioslauncher.activity.LibrarySettingActivity;
import com.welrovan.ioslauncher.lockscreenos.views.overScroll.OverScrollLayout;

import app.touch.OverScrollTouchHelper;

public class LibraryOverScrollListener implements OverScrollTouchHelper.TouchListener {
    public final LibrarySettingActivity activity;
    public final OverScrollLayout layout;

    public LibraryOverScrollListener(LibrarySettingActivity librarySettingActivity, OverScrollLayout overScrollLayout) {
        this.activity = librarySettingActivity;
        this.layout = overScrollLayout;
    }

    @Override
    public void touchDown() {
        // Must be paired with touchUp, or the layout keeps refusing to intercept later gestures.
        layout.setDisallowInterceptTouchEvent(true);
    }

    @Override
    public void touchUp() {
        layout.setDisallowInterceptTouchEvent(false);
    }
}
