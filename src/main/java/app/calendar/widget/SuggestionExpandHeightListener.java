/*
 * Copies each animated float value, cut to an int, into the suggestion widget's height and
 * re-applies the params so it is laid out again.
 */
package app.calendar.widget;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class SuggestionExpandHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final SuggestionWidget widget;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public SuggestionExpandHeightListener(SuggestionWidget suggestionWidget, ViewGroup.MarginLayoutParams layoutParams) {
        this.widget = suggestionWidget;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The Float is unboxed and truncated: 240.6 becomes 240.
        layoutParams.height = (int) (float) valueAnimator.getAnimatedValue();
        widget.setLayoutParams(layoutParams);
    }
}
