package app.listener;

import android.view.View;

import com.welrovan.ioslauncher.view.HelpView;

/**
 * The tutorial's OK button: closes the tutorial for good.
 */
public class HelpClickListener implements View.OnClickListener {
    public final HelpView helpView;

    public HelpClickListener(HelpView helpView) {
        this.helpView = helpView;
    }

    @Override
    public void onClick(View v) {
        helpView.hideTutorial();
    }
}
