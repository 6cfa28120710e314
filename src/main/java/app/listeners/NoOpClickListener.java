/*
 * Accepts clicks and does nothing with them; the adapter argument is not stored.
 */
package app.listeners;

import android.view.View;

import com.welrovan.ioslauncher.activity.LockAppsActivity;

public class NoOpClickListener implements View.OnClickListener {

    public NoOpClickListener(LockAppsActivity.LockedAppAdapter adapter) {

    }

    @Override
    public void onClick(View view) {
    }
}
