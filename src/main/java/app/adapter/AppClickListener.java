package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;

/**
 * On a suggestion click, tags the view with the shortcut, hides the soft keyboard for that window,
 * and passes the shortcut along with a Launcher.LaunchTask built from the view and intent to
 * checkLockedApp.
 */
public class AppClickListener implements View.OnClickListener {
    public final AppSuggestAdapter.AppViewHolder holder;
    public final ShortcutInfo info;
    public final Launcher launcher;

    public AppClickListener(AppSuggestAdapter.AppViewHolder appViewHolder, ShortcutInfo shortcutInfo, Launcher launcher) {
        holder = appViewHolder;
        info = shortcutInfo;
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        view.setTag(info);
        ((InputMethodManager) holder.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        launcher.checkLockedApp(info, new Launcher.LaunchTask(launcher, view, info.intent, info));
    }
}
