/*
 * Stops the over-scroll layout on the edit-apps screen from intercepting touches for the length of
 * one gesture.
 */
package app.listeners;

import com.welrovan.ioslauncher.activity.EditAppActivity;
import com.welrovan.ioslauncher.lockscreenos.views.overScroll.OverScrollLayout;

import app.touch.OverScrollTouchHelper;

public class EditAppOverScrollListener implements OverScrollTouchHelper.TouchListener {
    public final EditAppActivity activity;
    public final OverScrollLayout layout;

    public EditAppOverScrollListener(EditAppActivity editAppActivity, OverScrollLayout overScrollLayout) {
        this.activity = editAppActivity;
        this.layout = overScrollLayout;
    }

    @Override
    public void touchDown() {
        // Set on touch down so the parent layout cannot take over the gesture mid-touch.
        layout.setDisallowInterceptTouchEvent(true);
    }

    @Override
    public void touchUp() {
        // Cleared on touch up; without this the layout stays blocked for later gestures.
        layout.setDisallowInterceptTouchEvent(false);
    }
}
