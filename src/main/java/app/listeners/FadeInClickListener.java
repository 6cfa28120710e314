/*
 * On each click, fades the activity's overlayView to full opacity over 286 milliseconds, starting
 * slowly and speeding up under an AccelerateInterpolator.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.welrovan.ioslauncher.activity.LockAppsActivity;

public class FadeInClickListener implements View.OnClickListener {

    public final LockAppsActivity activity;

    public FadeInClickListener(LockAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.overlayView.animate().alpha(1.0f).setDuration(286).setInterpolator(new AccelerateInterpolator()).start();
    }
}
