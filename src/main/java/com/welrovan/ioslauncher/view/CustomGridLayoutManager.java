/*
 * Wraps GridLayoutManager so that any exception thrown while laying out children is caught and
 * discarded instead of reaching the RecyclerView.
 */
package com.welrovan.ioslauncher.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A failing pass leaves whatever children were placed before the exception; there is no
        // retry.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) { // layout errors are ignored
        }
    }
}
