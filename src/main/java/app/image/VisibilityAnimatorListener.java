/*
 * Drives a view's visibility from an animator. When becoming is true, the view turns VISIBLE as
 * the animation starts, so a fade-in shows from its first frame. Otherwise it turns GONE only at
 * the end, after a fade-out finishes. Cancel and repeat do nothing here; a cancelled Android
 * animator still reports its end. The stored callback is never invoked.
 */
package app.image;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {

    public final boolean becoming;
    public final View view;
    public final AnimationCallback callback;

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!this.becoming) {
            this.view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.becoming) {
            this.view.setVisibility(View.VISIBLE);
        }
    }

    public VisibilityAnimatorListener(boolean becoming, View view,
                               AnimationCallback callback) {
        this.becoming = becoming;
        this.view = view;
        this.callback = callback;
    }
}
