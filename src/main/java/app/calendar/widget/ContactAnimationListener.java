/*
 * Keeps the favourites widget's ignoreChange flag true while its expand or collapse animator set
 * runs, setting it on start and clearing it again on end or on cancel.
 */
package app.calendar.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ContactAnimationListener extends AnimatorListenerAdapter {
    public final FavoritesContactWidget widget;

    public ContactAnimationListener(FavoritesContactWidget favoritesContactWidget) {
        widget = favoritesContactWidget;
    }

    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        widget.ignoreChange = false;
    }

    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        widget.ignoreChange = false;
    }

    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        // Set before the first frame, so the flag covers the whole run; end and cancel both reset
        // it.
        widget.ignoreChange = true;
    }
}
