/*
 * Asks for READ_CONTACTS when the favourites widget's request button is tapped, through the
 * Launcher activity that hosts the widget. Nothing happens below API 23.
 */
package app.calendar.widget;

import android.Manifest;
import android.os.Build;
import android.view.View;

import app.image.PermissionPrefs;
import app.image.ToastUtil;
import com.android.launcher3.Launcher;
import com.intelligenttool.ioslauncher.R;

public class PermissionClickListener implements View.OnClickListener {
    public final FavoritesContactWidget widget;

    public PermissionClickListener(FavoritesContactWidget favoritesContactWidget) {
        widget = favoritesContactWidget;
    }

    @Override
    public void onClick(View view) {
        Launcher launcher = Launcher.getLauncher(widget.getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flag in PermissionPrefs, keyed by the widget class name, defaults to true, so
            // the first tap always asks. Later taps ask only when the system says a rationale
            // should be shown.
            if (launcher.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
                    || PermissionPrefs.getBoolean(widget.getContext(), FavoritesContactWidget.class.getName(), true) ) {
                launcher.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, Launcher.REQUEST_READ_CONTACTS);
                // Cleared after the first request, so later taps depend on the rationale check
                // alone.
                PermissionPrefs.putBoolean(widget.getContext(), FavoritesContactWidget.class.getName(), false);
            } else {
                // Otherwise only a toast is shown asking the user to grant the permission.
                ToastUtil.showToast(widget.getContext(), widget.getResources().getString(R.string.grant_favorite_contact_permission));
            }
        }
    }
}
