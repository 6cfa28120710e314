/*
 * Turns a fling gesture into scrolling on an OverScrollLayout by loading the fling velocity into
 * the layout's scroller and posting its fling runnable after 40 ms.
 */
package app.ui.overscroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.welrovan.ioslauncher.lockscreenos.views.overScroll.OverScrollLayout;

public class OverScrollFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final OverScrollLayout layout;

    public OverScrollFlingListener(OverScrollLayout layout){
        this.layout = layout;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // start a fling only while the layout is not over-scrolled
        if (!layout.isOverScrollRight && !layout.isOverScrollTop && !layout.isOverScrollBottom && !layout.isOverScrollLeft) {
            OverScrollLayout.FlingRunnable flingRunnable = layout.flingRunnable;
            flingRunnable.stopped = false;
            // Only the velocity along the layout's scroll axis is used.
            float velocity = layout.isVertical ? velocityY : velocityX;
            // Velocity always goes to the scroller's y axis from 0 with no bounds, while x is
            // pinned to 0.
            layout.scroller.fling(0, 0, 0, (int) velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
            layout.postDelayed(flingRunnable, 40L);
        }
        // The fling is reported as not consumed.
        return false;
    }
}
