/*
 * A row of page markers that shows at most maxVisibleMarkers entries of the markers list at a
 * time, centred on the current page where the ends allow. updateMarkers works out that window. It
 * removes child views that fell out of the window, adds the ones that entered it in list order,
 * and then gives the current marker its active look and every other marker its inactive look.
 * visibleRange keeps the last window so the next call can tell whether it shifted. activeIndex
 * keeps the page that is reused when a marker is removed.
 */
package com.welrovan.ioslauncher.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import com.android.launcher3.PagedView;
import com.intelligenttool.ioslauncher.R;

import app.image.PermissionPrefs;

import java.util.ArrayList;

public final class PagerIndicator extends LinearLayout {

    /**
     * Holds the start (inclusive) and end (exclusive) of the last window drawn, as positions in
     * markers. It starts as 0,0.
     */
    public int[] visibleRange = new int[2];

    public int maxVisibleMarkers;

    public Paint paint;
    public PagedView pagedView;

    public ArrayList<PageIndicatorMarker> markers;

    public static class IndicatorDrawables {
        public int activeDrawable;
        public int defaultDrawable;

        public IndicatorDrawables() {
            this.activeDrawable = R.drawable.ic_indicator_current;
            this.defaultDrawable = R.drawable.ic_indicator_default;
        }

        public IndicatorDrawables(int activeDrawable, int defaultDrawable) {
            this.activeDrawable = activeDrawable;
            this.defaultDrawable = defaultDrawable;
        }
    }

    public LayoutInflater inflater;
    public int activeIndex;
    public int bottomPosition;

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        markers = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(PermissionPrefs.dpToPx(4.0f));
        paint.setAntiAlias(true);
        maxVisibleMarkers = 15;
        inflater = LayoutInflater.from(context);
        // The 175 ms layout transition matches the marker fade duration, so dots sliding in or out
        // keep pace with the fades.
        setLayoutTransition(new LayoutTransition());
        getLayoutTransition().setDuration(175);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void updateMarkers(int currentPageIndex, boolean animate) {
        if (currentPageIndex < 0) {
            // A negative index only prints a stack trace. The method carries on, and start is
            // clamped to 0 below.
            new Throwable().printStackTrace();
        }
        // window of visible markers around the current page
        int visibleMarkerCount = Math.min(markers.size(), maxVisibleMarkers);
        // Example with 20 markers and current page 18: count is 15, start is 11 and end is 20.
        // Because end reaches the size, start is pulled back to 5, so the window [5,20) still
        // holds 15 markers. With current page 3 the window is [0,15).
        int start = Math.max(0, currentPageIndex - (visibleMarkerCount / 2));
        int end = Math.min(markers.size(), maxVisibleMarkers + start);
        if (end == markers.size()) {
            start = Math.max(0, end - visibleMarkerCount);
        }
        // When the window has shifted, the markers below change state at once instead of
        // animating, since some of them may have just been added.
        boolean windowMoved = start != visibleRange[0] || end != visibleRange[1];
        if (!animate) {
            // disable layout transitions while updating without animation
            LayoutTransition transitioner = getLayoutTransition();
            transitioner.disableTransitionType(LayoutTransition.APPEARING);
            transitioner.disableTransitionType(LayoutTransition.DISAPPEARING);
            transitioner.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
            transitioner.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        }
        // Children are walked backwards so that removeView does not shift the ones not yet
        // visited. A child that is no longer in markers gets index -1 and is removed as well.
        for (int i = getChildCount() - 1; i >= 0; i -= 1) {
            PageIndicatorMarker marker = (PageIndicatorMarker) getChildAt(i);
            int markerIndex = markers.indexOf(marker);
            if (markerIndex < start || markerIndex >= end) {
                removeView(marker);
            }
        }
        for (int i = 0; i < markers.size(); i++) {
            PageIndicatorMarker marker = markers.get(i);
            if (start <= i && i < end) {
                if (indexOfChild(marker) < 0) {
                    // Markers are visited in ascending order, so i - start is this marker's slot
                    // among the children already in place.
                    addView(marker, i - start);
                }
                // set marker state
                if (i == currentPageIndex) {
                    final ViewPropertyAnimator viewPropertyAnimator = marker.activeImage.animate();
                    if (windowMoved) {
                        viewPropertyAnimator.cancel();
                        marker.activeImage.setAlpha(1f);
                        marker.activeImage.setScaleX(1f);
                        marker.activeImage.setScaleY(1f);
                        marker.inactiveImage.animate().cancel();
                        marker.inactiveImage.setAlpha(0f);
                    } else {
                        viewPropertyAnimator.alpha(1f)
                                .scaleX(1f)
                                .scaleY(1f)
                                .setDuration(175)
                                .start();
                        marker.inactiveImage.animate()
                                .alpha(0f)
                                .setDuration(175)
                                .start();
                    }
                } else {
                    // This snaps the marker to inactive when the window moved, and fades it
                    // otherwise.
                    marker.transitionState(windowMoved);
                }
            } else {
                // Markers outside the window are reset at once, so they already look inactive if
                // they later re-enter.
                marker.transitionState(true);
            }
        }
        // Transitions are switched back on so that later animated calls animate again.
        if (!animate) {
            LayoutTransition transitioner = getLayoutTransition();
            transitioner.enableTransitionType(LayoutTransition.APPEARING);
            transitioner.enableTransitionType(LayoutTransition.DISAPPEARING);
            transitioner.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
            transitioner.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        }
        visibleRange[0] = start;
        visibleRange[1] = end;
    }

    public void removeMarker(int index, boolean animate) {
        if (markers.size() > 0) {
            // The index is clamped, so with 5 markers an index of 9 removes the last marker and -1
            // removes the first. An empty list skips both the removal and the refresh.
            markers.remove(Math.max(0, Math.min(markers.size() - 1, index)));
            updateMarkers(activeIndex, animate);
        }
    }

    public int getBottomPosition() {
        return bottomPosition;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // b is the bottom edge in the parent's coordinates and is kept for getBottomPosition.
        bottomPosition = b;
    }

    public void setActiveMarker(int activePage) {
        activeIndex = activePage;
        // Page changes made through here always update without layout transitions, and they record
        // the page that removeMarker reuses.
        updateMarkers(activePage, false);
    }

    public final void setPageView(PagedView pageView) {
        pagedView = pageView;
    }

}
