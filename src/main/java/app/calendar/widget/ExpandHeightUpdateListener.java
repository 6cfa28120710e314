/*
 * Copies each animated float value, cut to an int, into the favourites widget's height and
 * re-applies the layout params so the widget is laid out again.
 */
package app.calendar.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class ExpandHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FavoritesContactWidget widget;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public ExpandHeightUpdateListener(FavoritesContactWidget favoritesContactWidget, ViewGroup.MarginLayoutParams layoutParams) {
        this.widget = favoritesContactWidget;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Cast from Float truncates the fraction: for example 412.7 becomes 412.
        layoutParams.height = (int) (float) valueAnimator.getAnimatedValue();
        widget.setLayoutParams(layoutParams);
    }
}
