/*
 * Writes each animated float value, cut to an int, into the suggestion widget's height and
 * re-applies the params for a new layout.
 */
package app.calendar.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class SuggestionHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final SuggestionWidget widget;
    public final ViewGroup.MarginLayoutParams params;

    public SuggestionHeightListener(SuggestionWidget suggestionWidget, ViewGroup.MarginLayoutParams params) {
        this.widget = suggestionWidget;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Truncates rather than rounds, for example 150.8 to 150.
        params.height = (int) (float) valueAnimator.getAnimatedValue();
        widget.setLayoutParams(params);
    }
}
