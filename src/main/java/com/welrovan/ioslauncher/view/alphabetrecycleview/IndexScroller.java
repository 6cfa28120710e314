/*
 * Draws the adapter's section labels in a narrow column at the list's end edge and turns touches
 * on that column into scrolls. The owning view calls draw after its own content and passes touches
 * to onTouchEvent. A down inside the bar sets indexing. Each down or move maps the finger's y to a
 * section through scrollToSection, which also records currentSection for the highlight. Up or
 * cancel clears both and tells scrollListener. The bar's layout is worked out again on every call
 * from the view's size and padding and the adapter's current sections, so nothing is cached
 * between frames.
 */
package com.welrovan.ioslauncher.view.alphabetrecycleview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.touch.OverScrollTouchHelper;

/**
 * The index bar of an AlphabetIndexFastScrollRecyclerView: draws the adapter's sections in a
 * column and turns touches on it into scrolls. scrollListener hears when a finger goes down on
 * the bar and when it lifts.
 */
public class IndexScroller {
    /**
     * The owning list; its size, padding, adapter and layout manager are read afresh on each call.
     */
    public final RecyclerView view;
    public OverScrollTouchHelper.TouchListener scrollListener;
    public boolean highlightVisible = false;
    public int highlightColor = Color.BLUE;
    public int textColor = Color.GRAY;
    /**
     * -1 means no section is selected; scrollToSection sets it and a lift resets it.
     */
    public int currentSection = -1;
    /**
     * True from a down inside the bar until up or cancel; moves scroll only while it is set, and
     * the highlight is drawn only while it is set.
     */
    public boolean indexing = false;
    /**
     * Converts the 11dp text size and the 20dp bar width into pixels.
     */
    public final float density;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexScroller(RecyclerView view) {
        this.view = view;
        density = view.getResources().getDisplayMetrics().density;
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns an empty array when the adapter is not a SectionIndexer or its sections are null, so
     * length 0 means no bar: contains is then false and draw returns at once.
     */
    public Object[] sections() {
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter instanceof SectionIndexer) {
            Object[] sections = ((SectionIndexer) adapter).getSections();
            if (sections != null) {
                return sections;
            }
        }
        return new Object[0];
    }

    /**
     * The bar is 20dp wide and ends at the right padding; with width 1080, right padding 0 and
     * density 3 it starts at x 1020.
     */
    public float barLeft() {
        return view.getWidth() - view.getPaddingRight() - 20 * density;
    }

    public boolean contains(float x, float y) {
        return sections().length > 0 && x >= barLeft() && y >= view.getPaddingTop()
                && y <= view.getHeight() - view.getPaddingBottom();
    }

    public void draw(Canvas canvas) {
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        // Each section gets an equal share of the padded height; 1000 px over 26 sections gives
        // slots of about 38.46 px.
        float slot = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / (float) sections.length;
        float x = barLeft() + 10 * density;
        for (int i = 0; i < sections.length; i++) {
            paint.setColor(highlightVisible && indexing && i == currentSection ? highlightColor : textColor);
            // Subtracting half of descent plus ascent (ascent is negative) centres the glyph
            // vertically in its slot instead of sitting it on the slot's middle.
            float y = view.getPaddingTop() + slot * i + slot / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), x, y, paint);
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false lets a down outside the bar reach the RecyclerView's own
                // scrolling.
                if (!contains(event.getX(), event.getY())) {
                    return false;
                }
                indexing = true;
                if (scrollListener != null) {
                    scrollListener.touchDown();
                }
                // Scrolls on the down itself, so a tap jumps to a section without any drag.
                scrollToSection(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (indexing) {
                    scrollToSection(event.getY());
                }
                // Moves are consumed only during an index gesture.
                return indexing;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!indexing) {
                    return false;
                }
                indexing = false;
                currentSection = -1;
                if (scrollListener != null) {
                    scrollListener.touchUp();
                }
                // Redraws so the highlighted letter goes back to the normal colour.
                view.invalidate();
                return true;
            default:
                return indexing;
        }
    }

    /** Scrolls the list so the first row of the section under y is at the top. */
    public void scrollToSection(float y) {
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        float slot = (view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / (float) sections.length;
        // With top padding 0 and slots of 38.46 px, y 100 gives section 2; a y above the bar gives
        // a negative index and a y below gives one past the end, and the next line clamps both.
        // The slot check covers a view with no height.
        int section = slot > 0 ? (int) ((y - view.getPaddingTop()) / slot) : 0;
        section = Math.max(0, Math.min(sections.length - 1, section));
        currentSection = section;
        // The cast holds because sections() is non-empty only when the adapter is a
        // SectionIndexer.
        int position = ((SectionIndexer) view.getAdapter()).getPositionForSection(section);
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // A LinearLayoutManager puts the section's first row at the very top; other managers only
        // scroll it into view.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else if (layoutManager != null) {
            layoutManager.scrollToPosition(position);
        }
        view.invalidate();
    }
}
