/*
 * Expands or collapses the app suggestion widget when its more control is tapped. Each tap flips
 * expanded, then animates the widget's height over 200 ms together with the animator returned by
 * d.I on the expand icon, running between iconRotation and 90. Height frames are written through
 * update listeners, and SuggestionAnimationListener keeps ignoreChange set for the run.
 */
package app.calendar.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.intelligenttool.ioslauncher.R;
import h.c.b.a.e.p.d;

public class SuggestionExpandClickListener implements View.OnClickListener {
    public final SuggestionWidget widget;

    public SuggestionExpandClickListener(SuggestionWidget suggestionWidget) {
        widget = suggestionWidget;
    }

    @Override
    public void onClick(View view) {
        widget.expanded = !widget.expanded;
        // The flag flips even when the adapter is still null, before the first attach, and then no
        // animation runs.
        if (widget.suggestionAdapter == null) {
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator heightAnimator;
        int duration = 200;

        Animator rotateAnimator = null;
        if (widget.expanded) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) widget.getLayoutParams();
            ViewGroup.MarginLayoutParams appParams = (ViewGroup.MarginLayoutParams) widget.suggestionList.getLayoutParams();
            int heightNow = widget.suggestionList.getHeight();

            appParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            appParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // Width is pinned and height left unspecified, so the measured height covers every row
            // of suggestions.
            widget.suggestionList.measure(View.MeasureSpec.makeMeasureSpec(widget.suggestionList.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int heightTarget = widget.suggestionList.getMeasuredHeight();
            // Example: the list is 180 px now and measures 360 px, so a widget of 300 px animates
            // to 480.
            final int diff = heightTarget - heightNow;

            heightAnimator = ValueAnimator.ofFloat(params.height, params.height + diff);
            heightAnimator.setInterpolator(new PathInterpolator(0.25f, 0.1f, 0.25f, 1));
            rotateAnimator = d.I(widget.expandIcon, widget.iconRotation, 90, duration, null);
            heightAnimator.addUpdateListener(new SuggestionExpandHeightListener(widget, params));

        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) widget.getLayoutParams();
            // Collapse always returns to the fixed widget height from resources.
            final int desiredHeight = widget.getResources().getDimensionPixelOffset(R.dimen.extensition_widget_height);
            heightAnimator = ValueAnimator.ofFloat(params.height, desiredHeight);
            rotateAnimator = d.I(widget.expandIcon, 90, widget.iconRotation, duration, null);
        }
        heightAnimator.setDuration(duration);
        // The same params instance that both branches read, so all listeners write to one object.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) widget.getLayoutParams();
        heightAnimator.addUpdateListener(new SuggestionHeightListener(widget, params));
        animatorSet.play(heightAnimator).with(rotateAnimator);
        animatorSet.addListener(new SuggestionAnimationListener(widget));
        animatorSet.start();
    }

}
