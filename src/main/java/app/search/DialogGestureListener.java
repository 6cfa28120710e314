/*
 * Gesture callbacks for the full-screen search dialog in which only single taps do anything. A tap
 * whose raw screen y lies below the bottom edge of the anchor view sends the close-search-view
 * broadcast. Every callback returns false, so the detector never reports a gesture as consumed.
 */
package app.search;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.welrovan.ioslauncher.fragment.SearchFullScreenDialog;

public class DialogGestureListener implements GestureDetector.OnGestureListener {

    private final SearchFullScreenDialog dialog;
    private final View anchorView;

    public DialogGestureListener(SearchFullScreenDialog dialog, View anchorView) {
        this.dialog = dialog;
        this.anchorView = anchorView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int[] location = new int[2];
            // getLocationOnScreen and getRawY both use screen coordinates, so they compare
            // directly. With the anchor's top at 300 and height 120, a tap at y 421 closes the
            // search view and a tap at 420 does not.
            anchorView.getLocationOnScreen(location);
            float y = event.getRawY();
            // A tap below the anchor view closes the search view
            if (y > location[1] + anchorView.getHeight()) {
                Intent intent = new Intent("com.intelligenttool.ioslauncher" +
                        ".close_searchview_action");
                dialog.getContext().sendBroadcast(intent);
            }
        }

        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent,
                           float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent,
                            float distanceX, float distanceY) {
        return false;
    }
}
