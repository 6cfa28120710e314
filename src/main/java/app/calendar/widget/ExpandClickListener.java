/*
 * Toggles the favourites widget between collapsed and expanded when its more control is tapped.
 * Each tap flips expanded, then builds a 200 ms animation of the widget's own height and plays it
 * together with the animator returned by d.I on the expand icon, running between the resting angle
 * iconRotation and 90. Height frames reach the widget through update listeners that write its
 * layout params. ContactAnimationListener wraps the whole run with the ignoreChange flag.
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

public class ExpandClickListener implements View.OnClickListener {
    public final FavoritesContactWidget widget;

    public ExpandClickListener(FavoritesContactWidget favoritesContactWidget) {
        widget = favoritesContactWidget;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped first, so the branch below follows the new state: true grows the
        // widget, false shrinks it.
        widget.expanded = !widget.expanded;

        // toggle expand icon
        // animate height
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator heightAnimator;

        int duration = 200;

        Animator rotateAnimator = null;
        if (widget.expanded) {
            // expand widget to the full height of the list
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) widget.getLayoutParams();
            ViewGroup.MarginLayoutParams contactParams = (ViewGroup.MarginLayoutParams) widget.contactList.getLayoutParams();


            int heightNow = widget.contactList.getHeight();
            // The list's params are changed in place; the next layout pass, set off by the
            // widget's setLayoutParams calls, lets the list wrap all its rows.
            contactParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            contactParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Width is pinned to the list's current width and height is left unspecified, so the
            // measured height is the full height of the content.
            widget.contactList.measure(View.MeasureSpec.makeMeasureSpec(widget.contactList.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int heightTarget = widget.contactList.getMeasuredHeight();
            // Example: the list is 200 px now, its content measures 520 px and the widget is 300
            // px, so the widget animates from 300 to 620.
            int diff = heightTarget - heightNow;

            heightAnimator = ValueAnimator.ofFloat(params.height, params.height + diff);
            heightAnimator.setInterpolator(new PathInterpolator(0.25f, 0.1f, 0.25f, 1));
            rotateAnimator = d.I(widget.expandIcon, widget.iconRotation, 90, duration, null);
            heightAnimator.addUpdateListener(new ExpandHeightUpdateListener(widget, params));
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) widget.getLayoutParams();
            // Collapse always returns to the fixed favorites height from resources, whatever
            // height the widget has now.
            final int desiredHeight = widget.getResources().getDimensionPixelOffset(R.dimen.extensition_widget_favorites_height);
            heightAnimator = ValueAnimator.ofFloat(params.height, desiredHeight);
            rotateAnimator = d.I(widget.expandIcon, 90, widget.iconRotation, duration, null);
        }
        heightAnimator.setDuration(duration);

        // Both branches read the same layout params object from the widget, so every listener
        // writes to one shared instance.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) widget.getLayoutParams();
        heightAnimator.addUpdateListener(new HeightUpdateListener(widget, params));
        animatorSet.addListener(new ContactAnimationListener(widget));
        // Both animators start together and share the 200 ms duration.
        animatorSet.play(heightAnimator).with(rotateAnimator);
        animatorSet.start();
    }
}
