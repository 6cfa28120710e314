// Stand-in for a progress-HUD library (a dimmed dialog with a spinner) that no registry serves.
package h.e.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class e_2 {
    /** The spinner styles; only the indeterminate spin is used. */
    public enum c { SPIN_INDETERMINATE }

    public Dialog a;
    public c style = c.SPIN_INDETERMINATE;
    /** The animation speed (turns per second of the spinner). */
    public int f = 1;
    public float dimAmount = 0f;

    public e_2(Context context) {
        a = new Dialog(context);
        a.requestWindowFeature(Window.FEATURE_NO_TITLE);
        a.setContentView(new ProgressBar(context));
        a.setCancelable(true);
    }

    /** Sets the style. */
    public e_2 d(c style) {
        this.style = style;
        return this;
    }

    /** Sets how much the screen behind is dimmed (0..1). */
    public e_2 c(float dimAmount) {
        if (dimAmount >= 0f && dimAmount <= 1f) {
            this.dimAmount = dimAmount;
        }
        return this;
    }

    /** Shows the HUD. */
    public e_2 e() {
        if (!b()) {
            Window window = a.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setDimAmount(dimAmount);
            }
            a.show();
        }
        return this;
    }

    /** Whether the HUD is showing. */
    public boolean b() {
        return a != null && a.isShowing();
    }

    /** Dismisses the HUD. */
    public void a() {
        if (b()) {
            a.dismiss();
        }
    }
}
