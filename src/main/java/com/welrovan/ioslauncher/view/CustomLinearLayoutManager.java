/*
 * Wraps LinearLayoutManager so that any exception thrown during child layout is swallowed, and
 * adds a context-only constructor for a vertical, non-reversed list.
 */
package com.welrovan.ioslauncher.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        // A vertical, non-reversed layout.
        super(context, VERTICAL, false);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // When an exception is swallowed, the pass ends early and the list may show partly
            // laid-out or stale children until the next layout.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) { // layout errors are ignored
        }
    }
}
