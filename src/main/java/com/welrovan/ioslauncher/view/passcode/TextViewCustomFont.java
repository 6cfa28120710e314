/*
 * A text view that chooses its typeface from the customTextFont attribute and fades itself in or
 * out over 150 ms whenever its visibility actually changes. Any exception while loading a font is
 * caught and logged, and the default typeface stays in place.
 */
package com.welrovan.ioslauncher.view.passcode;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.intelligenttool.ioslauncher.R;

public class TextViewCustomFont extends AppCompatTextView {

    public ObjectAnimator fadeIn;
    public ObjectAnimator fadeOut;

    public TextViewCustomFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        AssetManager assetManager = context.getAssets();
        try {
            if (attrs != null) {
                TypedArray styledAttrs = context.obtainStyledAttributes(attrs, new int[]{R.attr.customTextFont});
                // 0 is also the value when the attribute is absent, and it keeps the inherited
                // typeface. 1 selects light and 2 selects ultralight.
                int typefaceStyle = styledAttrs.getInteger(0, 0);
                if (typefaceStyle != 0) {
                    String fontPath = null;
                    switch (typefaceStyle) {
                        case 1:
                            fontPath = "fonts/SFProTextLight.otf";
                            break;
                        case 2:
                            fontPath = "fonts/SFProTextUltralight.otf";
                            break;
                    }
                    setTypeface(Typeface.createFromAsset(assetManager, fontPath));
                }
                styledAttrs.recycle();
            } else {
                // A view created with null attrs gets the medium font instead.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SFProTextMedium.otf");
                setTypeface(typeface);
            }
        } catch (Exception e) {
            Log.d("devlog", "load font fail:" + e.toString());
        }

        fadeIn = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
        fadeOut = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f);

        fadeIn.setDuration(150);
        fadeOut.setDuration(150);
    }

    @Override
    public void setVisibility(int newState) {
        // The fades run only on a real change. The opposite animator is cancelled first so that
        // the two never write alpha at the same time.
        if (getVisibility() != newState) {
            if (newState == View.VISIBLE) {
                // The view is enabled only while visible, so a hidden view stops reacting to
                // input.
                setEnabled(true);
                fadeOut.cancel();
                fadeIn.start();
            } else {
                setEnabled(false);
                fadeIn.cancel();
                fadeOut.start();
            }
        }
        // The visibility is always passed on, so the base class state matches newState even when
        // no fade starts.
        super.setVisibility(newState);
    }
}
