/*
 * Holds the home activity as a paged-view listener and overrides no callback of its own.
 */
package app.listeners;

import com.android.launcher3.PagedView;
import com.welrovan.ioslauncher.activity.HomeActivity;

public class HomePagedViewListener implements PagedView.OnPagedViewListener {
    public final HomeActivity activity;

    public HomePagedViewListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
