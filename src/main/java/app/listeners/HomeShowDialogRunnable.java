/*
 * Shows the home activity's stored dialog when run. Any exception from showing it is swallowed,
 * and the dialog stays hidden.
 */
package app.listeners;

import com.welrovan.ioslauncher.activity.HomeActivity;

public class HomeShowDialogRunnable implements Runnable {
    public final HomeActivity activity;

    public HomeShowDialogRunnable(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void run() {
        try {
            activity.dialog.show();
        } catch (Exception ignored) {
        }
    }
}
