package com.welrovan.ioslauncher.view.alphabetrecycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with an A-Z index bar along its end edge. The bar lists the sections of the
 * adapter, which must be a SectionIndexer; touching or dragging on a letter scrolls to the first
 * row of that section.
 */
public class AlphabetIndexFastScrollRecyclerView extends RecyclerView {
    public IndexScroller scroller;

    public AlphabetIndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public AlphabetIndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new IndexScroller(this);
    }

    public IndexScroller getScroller() {
        return scroller;
    }

    /** Whether the letter under the finger is drawn in the highlight colour. */
    public void setIndexBarHighlightTextVisibility(boolean visible) {
        scroller.highlightVisible = visible;
        invalidate();
    }

    public void setIndexBarHighlightTextColor(int colorRes) {
        scroller.highlightColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        scroller.draw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && scroller.contains(event.getX(), event.getY())) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scroller.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
