/*
 * An EditText that loads a light condensed typeface in its constructor and applies it. The font
 * path is relative to the asset root, not to a fonts folder.
 */
package com.welrovan.ioslauncher.viewutil;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextLight extends EditText {
    public EditTextLight(Context context, AttributeSet attrs) {
        super(context,attrs);
        applyFont();
    }
    public final void applyFont() {
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "RobotoCondensed-Light.ttf");
        setTypeface(typeface);
    }
}
