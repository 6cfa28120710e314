package com.android.launcher3;

import android.graphics.Rect;

/**
 * A view that pads itself for the system bars.
 */
public interface Insettable {
    void setInsets(Rect insets);
}
