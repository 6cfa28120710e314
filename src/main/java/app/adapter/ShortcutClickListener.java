/*
 * On tap, sets the shortcut as the view's tag and passes it to launcher.checkLockedApp, together
 * with a Launcher.LaunchTask built from the launcher, the view, the shortcut's intent and the
 * shortcut.
 */
package app.adapter;

import android.view.View;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;

public class ShortcutClickListener implements View.OnClickListener {

    public final ShortcutInfo shortcut;
    public final Launcher launcher;

    public ShortcutClickListener(SuggestedAppsAdapter.SuggestViewHolder viewHolder, ShortcutInfo shortcut, Launcher launcher) {
        this.shortcut = shortcut;
        this.launcher = launcher;
    }

    @Override
    public void onClick(View v) {
        v.setTag(shortcut);
        launcher.checkLockedApp(shortcut, new Launcher.LaunchTask(launcher, v, shortcut.intent, shortcut));
    }
}
