/*
 * Gives one scrolling child a rubber-band effect at its ends. Every touch first goes through
 * dispatchTouchEvent to a GestureDetector, whose OverScrollFlingListener can start a fling.
 * onInterceptTouchEvent takes over a drag once it passes the touch slop in a direction the child
 * cannot scroll. onTouchEvent then moves the child by a fraction of the finger's travel, and
 * release calls springBack. FlingRunnable polls the OverScroller every 16 ms and bounces the child
 * if it reaches its end. The four over-scroll flags and flingRunnable.stopped are the shared state
 * behind the OverScrollState queries, and setDisallowInterceptTouchEvent(true) switches all of it
 * off.
 */
package com.welrovan.ioslauncher.lockscreenos.views.overScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import app.ui.overscroll.OverScrollFlingListener;
import app.ui.overscroll.OverScrollListener;
import app.ui.overscroll.OverScrollState;

/**
 * A rubber-band container around one scrolling child: dragging past the child's top or bottom
 * (left or right when horizontal) pulls the child along at a fraction of the finger's travel, and
 * it springs back on release. A fling that hits the child's end bounces it the same way. An
 * OverScrollListener hears each stage.
 */
public class OverScrollLayout extends FrameLayout implements OverScrollState {
    /**
     * The fraction of the finger's travel applied to the child: a 100 px pull moves it 40 px.
     */
    public static final float DRAG_RATIO = 0.4f;
    /**
     * The spring-back animation length, in milliseconds.
     */
    public static final int BOUNCE_DURATION = 300;

    /**
     * setOverScrolled sets one flag of the current axis's pair true and the other false, and
     * springBack clears all four.
     */
    public boolean isOverScrollTop, isOverScrollBottom, isOverScrollLeft, isOverScrollRight;
    /**
     * When false, every distance, scroll check and translation uses the X axis instead of Y.
     */
    public boolean isVertical = true;
    public boolean disallowIntercept;
    public OverScroller scroller;
    public FlingRunnable flingRunnable = new FlingRunnable();
    public GestureDetector gestureDetector;
    public int touchSlop;
    public float downX, downY;
    public OverScrollListener overScrollListener;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new OverScrollFlingListener(this));
        // The distance a finger must travel before a move counts as a drag rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** While set (a seek bar or fast scroller is held), touches go to the children untouched. */
    public void setDisallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept = disallow;
        if (disallow) {
            // Disallowing also springs back at once, so the child is not left displaced while
            // touches pass through.
            springBack();
        }
    }

    public View content() {
        // Only the first child is tracked; any other children are ignored.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public boolean isOverScrolled() {
        return isOverScrollTop || isOverScrollBottom || isOverScrollLeft || isOverScrollRight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!disallowIntercept) {
            // The detector sees every event before the children do, so it can catch a fling even
            // when a child consumes the drag; it is skipped while disallowed, so no fling starts.
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = content();
        if (disallowIntercept || child == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // A new touch stops any running fling; FlingRunnable checks this flag on its next
                // tick and exits.
                flingRunnable.stopped = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float d = isVertical ? ev.getY() - downY : ev.getX() - downX;
                if (Math.abs(d) > touchSlop) {
                    // A positive d means the finger moved down or right, towards the child's
                    // start, so direction -1 asks whether the child can still scroll back. For
                    // example, a 20 px pull down past an 8 px slop with the child already at its
                    // top intercepts as a top over-scroll.
                    int direction = d > 0 ? -1 : 1;
                    boolean canScroll = isVertical ? child.canScrollVertically(direction)
                            : child.canScrollHorizontally(direction);
                    if (!canScroll) {
                        setOverScrolled(d > 0);
                        downX = ev.getX();
                        // The origin is reset where interception happens, so the translation
                        // starts at 0 instead of jumping by the slop already travelled.
                        downY = ev.getY();
                        // Returning true sends the remaining events to onTouchEvent, and the child
                        // receives a cancel.
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null || disallowIntercept) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming the down event keeps the following moves coming to this view when no
                // child took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not added up per move; a 150 px drag gives a 60 px
                // translation.
                float d = (isVertical ? ev.getY() - downY : ev.getX() - downX) * DRAG_RATIO;
                if (!isOverScrolled()) {
                    // The over-scroll side is chosen once per pull, from the sign of the first
                    // move that reaches here.
                    setOverScrolled(d > 0);
                }
                if (isVertical) {
                    child.setTranslationY(d);
                } else {
                    child.setTranslationX(d);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up and cancel both release the child, so an interrupted gesture also springs
                // back.
                springBack();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void setOverScrollListener(OverScrollListener listener) {
        overScrollListener = listener;
    }

    @Override
    public boolean isAtTop() {
        View child = content();
        // With no child there is nothing to scroll, so it counts as being at both ends.
        return child == null || !(isVertical ? child.canScrollVertically(-1) : child.canScrollHorizontally(-1));
    }

    @Override
    public boolean isAtBottom() {
        View child = content();
        return child == null || !(isVertical ? child.canScrollVertically(1) : child.canScrollHorizontally(1));
    }

    @Override
    public boolean isScrolling() {
        return isOverScrolled();
    }

    /** -1 while pulled past the start, 1 past the end, 0 otherwise. */
    @Override
    public int getScrollDirection() {
        // For example, a pull past the top gives -1, and a bounce past the bottom end gives 1.
        return isOverScrollTop || isOverScrollLeft ? -1 : isOverScrollBottom || isOverScrollRight ? 1 : 0;
    }

    @Override
    public boolean isFlinging() {
        return !flingRunnable.stopped;
    }

    public void setOverScrolled(boolean atStart) {
        // onOverScrollStart fires only on the change from not over-scrolled to over-scrolled, not
        // on every move.
        if (overScrollListener != null && !isOverScrolled()) {
            overScrollListener.onOverScrollStart();
        }
        if (isVertical) {
            isOverScrollTop = atStart;
            isOverScrollBottom = !atStart;
        } else {
            isOverScrollLeft = atStart;
            isOverScrollRight = !atStart;
        }
    }

    /** Animates the child back into place and clears the over-scroll state. */
    public void springBack() {
        View child = content();
        // onOverScrollEnd is sent while the flags are still set, and only if there was an
        // over-scroll to end.
        if (overScrollListener != null && isOverScrolled()) {
            overScrollListener.onOverScrollEnd();
        }
        isOverScrollTop = isOverScrollBottom = isOverScrollLeft = isOverScrollRight = false;
        if (child != null) {
            // The child always animates back to 0 on both axes. onScrollReset fires when the
            // animation ends, even if nothing was over-scrolled.
            child.animate().translationX(0).translationY(0).setDuration(BOUNCE_DURATION)
                    .setInterpolator(new DecelerateInterpolator()).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (overScrollListener != null) {
                                overScrollListener.onScrollReset();
                            }
                        }
                    }).start();
        }
    }

    /** Follows a fling started by OverScrollFlingListener; when the child hits its end, bounces it. */
    public class FlingRunnable implements Runnable {
        /**
         * True until a fling is running; isFlinging reports the opposite.
         */
        public boolean stopped = true;

        @Override
        public void run() {
            View child = content();
            if (stopped || child == null) {
                return;
            }
            // computeScrollOffset returns false once the fling has run its course, which ends
            // polling and reports onScrollFinish.
            if (!scroller.computeScrollOffset()) {
                stopped = true;
                if (overScrollListener != null) {
                    overScrollListener.onScrollFinish();
                }
                return;
            }
            float velocity = scroller.getCurrVelocity();
            // The scroller's current position is used as the signed distance travelled by the
            // fling.
            int moved = isVertical ? scroller.getCurrY() : scroller.getCurrX();
            // A fling towards the end (negative travel) scrolls the child forward.
            int direction = moved < 0 ? 1 : -1;
            boolean canScroll = isVertical ? child.canScrollVertically(direction) : child.canScrollHorizontally(direction);
            if (!canScroll) {
                stopped = true;
                scroller.forceFinished(true);
                // The bounce depth is velocity divided by 40, capped at a sixth of the layout
                // height, and signed against the fling direction. For example, 2000 px/s on a 1200
                // px tall layout gives 50 px (the cap is 200), shown as -50 for a forward fling.
                float offset = Math.min(velocity / 40f, getHeight() / 6f) * -direction;
                if (isVertical) {
                    child.setTranslationY(offset);
                } else {
                    child.setTranslationX(offset);
                }
                // springBack animates the child from that offset back to rest.
                springBack();
                return;
            }
            // Polls about every frame, at 60 frames per second, until the fling ends or hits an
            // end.
            postDelayed(this, 16);
        }
    }
}
