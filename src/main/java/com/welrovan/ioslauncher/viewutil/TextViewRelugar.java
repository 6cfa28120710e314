/*
 * A text view that loads the light typeface from the assets fonts folder in its constructor.
 * applyLightFont is final and can be called again to reapply it.
 */
package com.welrovan.ioslauncher.viewutil;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewRelugar extends AppCompatTextView {
    public TextViewRelugar(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLightFont();
    }

    public final void applyLightFont() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SFProTextLight.otf");
        setTypeface(typeface);
    }
}
