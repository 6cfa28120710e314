/*
 * Lays children side by side, one full width apart, and moves between them by changing the
 * horizontal scroll offset. onInterceptTouchEvent takes the gesture once it is a clear horizontal
 * drag, and onTouchEvent follows the finger and picks a page on release. snapToPage then starts a
 * Scroller animation that computeScroll advances each frame. mCurrentPage is the page shown or
 * being animated to; setCurrentPage and snapToPage clamp it to the child range and tell the
 * listener.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pages, one screen wide each, switched by a swipe.
 */
public class PagedView extends ViewGroup {

    /** Told when another page settles; every method has a default. */
    public interface OnPagedViewListener {
        default void onPageSwitched(PagedView view, int page) {
        }
    }

    /**
     * Drives the settle animation; computeScroll reads its position each frame.
     */
    private final Scroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    /**
     * Obtained lazily on the first touch event and recycled on up or cancel.
     */
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * True while this view owns the gesture; it is what onInterceptTouchEvent returns.
     */
    private boolean mDragging;
    private int mCurrentPage;
    public OnPagedViewListener mListener;

    public PagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        // A fling must be four times the platform's minimum fling speed to turn the page on its
        // own.
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnPagedViewListener(OnPagedViewListener listener) {
        mListener = listener;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getPageCount() {
        return getChildCount();
    }

    /** Shows the page at once. */
    public void setCurrentPage(int page) {
        // Stopping the scroller first keeps computeScroll from moving the view away from the new
        // offset.
        mScroller.forceFinished(true);
        // Clamped to 0..childCount-1; with no children min gives -1 and max raises it back to 0.
        mCurrentPage = Math.max(0, Math.min(getChildCount() - 1, page));
        scrollTo(mCurrentPage * getWidth(), 0);
        // Notifies even when the page is the same as before, unlike snapToPage.
        notifyPageSwitched();
    }

    /** Scrolls to the page. */
    public void snapToPage(int page) {
        page = Math.max(0, Math.min(getChildCount() - 1, page));
        int dx = page * getWidth() - getScrollX();
        // Duration grows with distance and is capped: a 100 px move takes 250 ms, a full 1080 px
        // page 400 ms.
        mScroller.startScroll(getScrollX(), 0, dx, 0, Math.min(400, Math.abs(dx) + 150));
        boolean changed = page != mCurrentPage;
        mCurrentPage = page;
        // The redraw calls computeScroll, which starts stepping the animation.
        invalidate();
        if (changed) {
            notifyPageSwitched();
        }
    }

    private void notifyPageSwitched() {
        if (mListener != null) {
            mListener.onPageSwitched(this, mCurrentPage);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Every page is measured exactly to this view's size minus padding, whatever the child
        // asks for.
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Page i starts i widths from the left, so scroll offset i*width shows it.
            int left = i * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        // While an animation runs the scroller owns the offset; otherwise the current page is
        // realigned, which keeps it in view after a width change.
        if (mScroller.isFinished()) {
            scrollTo(mCurrentPage * width, 0);
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the chain of
        // redraws.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                // A touch that lands while the pages are still settling is taken at once, so the
                // user can catch a moving page.
                mDragging = !mScroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // The drag starts only past the touch slop and when more sideways than vertical:
                // with slop 16, a move 30 px across and 10 down starts it. Resetting mLastX here
                // keeps the first drag step from jumping by the slop distance.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the down event went to a child, the first event seen here can be a move, so the
        // tracker is obtained on whatever event comes first.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownX = mLastX = ev.getX();
                mDragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Scrolling is clamped to the first and last page: with three pages 1080 px wide
                // the offset stays in 0..2160, and a finger moving 50 px left adds 50.
                int max = Math.max(0, (getChildCount() - 1) * getWidth());
                int x = (int) Math.max(0, Math.min(max, getScrollX() + mLastX - ev.getX()));
                scrollTo(x, 0);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                // Nearest page by offset: 600 over width 1080 rounds 0.56 up to page 1; a zero
                // width keeps the current page.
                int page = getWidth() == 0 ? mCurrentPage : Math.round((float) getScrollX() / getWidth());
                // A fast rightward fling (positive velocity) goes back a page only if the view was
                // dragged left of the current page's start, and a fast leftward one goes forward
                // only if dragged past it. snapToPage clamps the result to existing pages.
                if (velocity > mMinFlingVelocity && getScrollX() < mCurrentPage * getWidth()) {
                    page = mCurrentPage - 1;
                } else if (velocity < -mMinFlingVelocity && getScrollX() > mCurrentPage * getWidth()) {
                    page = mCurrentPage + 1;
                }
                snapToPage(page);
                mDragging = false;
                // Recycled and cleared so the next gesture gets a fresh tracker from the lazy
                // check above.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }
}
