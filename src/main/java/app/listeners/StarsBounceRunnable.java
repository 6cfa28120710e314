/*
 * Plays a short shrink animation on the stars layout inside the rating view each time it runs.
 */
package app.listeners;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.MainSettingActivity;

public class StarsBounceRunnable implements Runnable {
    public final MainSettingActivity activity;

    public StarsBounceRunnable(MainSettingActivity mainSettingActivity) {
        this.activity = mainSettingActivity;
    }

    @Override
    public void run() {
        // Shrinks from 110% to normal size, about the view's own centre (0.5 of its size).
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(600);
        // One repeat plays the 600 ms shrink twice, about 1200 ms in all, and each pass restarts
        // from 110%.
        scaleAnimation.setRepeatCount(1);
        activity.rateView.findViewById(R.id.stars_layout).startAnimation(scaleAnimation);
    }
}
