package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.welrovan.ioslauncher.view.HelpView;

/**
 * Keeps touches off the home screen under the tutorial; a tap on it closes the tutorial.
 */
public class HelpTouchListener implements View.OnTouchListener {
    public final HelpView helpView;

    public HelpTouchListener(HelpView helpView) {
        this.helpView = helpView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            helpView.hideTutorial();
        }
        return true;
    }
}
