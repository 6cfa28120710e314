/*
 * A page-dot marker built from two stacked images that are looked up by id once the view is
 * inflated. transitionState gives the marker its inactive look: the inactive image is fully shown
 * and the active one is faded out and halved in size, either at once or over 175 ms. Both images
 * stay null until onFinishInflate runs, so the other methods need an inflated marker.
 */
package com.welrovan.ioslauncher.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.intelligenttool.ioslauncher.R;

public class PageIndicatorMarker extends FrameLayout {

    public ImageView activeImage;
    public ImageView inactiveImage;

    public PageIndicatorMarker(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Running animations are cancelled first, so an older fade cannot overwrite the values set
     * here.
     */
    public void transitionState(boolean immediate) {
        if (immediate) {
            inactiveImage.animate().cancel();
            inactiveImage.setAlpha(1f);
            activeImage.animate().cancel();
            activeImage.setAlpha(0f);
            activeImage.setScaleX(0.5f);
            activeImage.setScaleY(0.5f);
        } else {
            inactiveImage.animate()
                    .alpha(1f)
                    .setDuration(175)
                    .start();
            activeImage.animate()
                    .alpha(0f)
                    .scaleX(0.5f)
                    .scaleY(0.5f)
                    .setDuration(175)
                    .start();
        }
    }

    public void setIconResources(int active, int inactive) {
        final Resources res = getResources();
        activeImage.setImageDrawable(res.getDrawable(active));
        inactiveImage.setImageDrawable(res.getDrawable(inactive));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        activeImage = findViewById(R.id.active);
        inactiveImage = findViewById(R.id.inactive);
    }
}
