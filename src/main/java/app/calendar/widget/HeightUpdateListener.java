/*
 * Writes each animated float value, cut to an int, into the favourites widget's height and
 * re-applies the params so the widget is laid out again.
 */
package app.calendar.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FavoritesContactWidget widget;
    public final ViewGroup.MarginLayoutParams params;

    public HeightUpdateListener(FavoritesContactWidget favoritesContactWidget, ViewGroup.MarginLayoutParams params) {
        widget = favoritesContactWidget;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Example: an animated value of 299.9 sets a height of 299.
        params.height = (int) (float) valueAnimator.getAnimatedValue();
        widget.setLayoutParams(params);
    }
}
