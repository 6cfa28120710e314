/*
 * Holds a Launcher, an animator set, a two-element int array and a constant false flag. The
 * constructor sets only the launcher.
 */
package app.image;

import android.animation.AnimatorSet;

import com.android.launcher3.Launcher;

public class LauncherAnimHelper {
    public Launcher launcher;
    public AnimatorSet animatorSet;
    public int[] tempLocation = new int[2];
    public final static Boolean defaultFlag = false;

    public LauncherAnimHelper(Launcher launcher){
        this.launcher = launcher;
    }
}
