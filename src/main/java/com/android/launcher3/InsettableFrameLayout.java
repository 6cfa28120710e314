/*
 * Keeps a copy of the latest system-bar insets and passes the same rect to each direct child that
 * implements Insettable, so nested frames of this type pass it further down.
 */
package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that hands the system-bar insets on to its Insettable children.
 */
public class InsettableFrameLayout extends FrameLayout implements Insettable {
    protected final Rect mInsets = new Rect();

    public InsettableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setInsets(Rect insets) {
        mInsets.set(insets);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only direct children are visited. Other views are skipped and keep their own
            // padding.
            if (child instanceof Insettable) {
                ((Insettable) child).setInsets(insets);
            }
        }
    }
}
