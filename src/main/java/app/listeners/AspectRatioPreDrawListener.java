/*
 * Sizes an icon view from a label's measured width just before drawing, keeping a 700:260
 * width-to-height ratio, and does this only once.
 */
package app.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.ioslauncher.activity.NotificationsSetting;

public class AspectRatioPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NotificationsSetting setting;
    public final ImageView iconView;
    public final TextView label;

    public AspectRatioPreDrawListener(NotificationsSetting notificationsSetting, ImageView imageView, TextView textView) {
        this.setting = notificationsSetting;
        this.iconView = imageView;
        this.label = textView;
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters first, so later draw passes leave the icon alone even when the label width
        // is still zero here.
        iconView.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
        if (label.getWidth() > 0) {
            layoutParams.width = label.getWidth();
            // Integer math truncates: a width of 700 gives 260, and a width of 100 gives 37.
            layoutParams.height = (layoutParams.width * 260) / 700;
            iconView.setLayoutParams(layoutParams);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
