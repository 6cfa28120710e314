/*
 * A centered white text button that starts `WidgetSettingActivity` when tapped.
 */
package launcher.widget.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.activity.WidgetSettingActivity;

/**
 * The today page's footer: an "Edit" button that opens the widget settings, where the cards are
 * reordered and hidden.
 */
public class ExtensionFooterView extends TextView implements View.OnClickListener {

    public ExtensionFooterView(Context context) {
        super(context);
        // 16dp converted to pixels, e.g. 48 at density 3. The bottom padding is twice that, 96.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding * 2);
        setGravity(Gravity.CENTER);
        setText(R.string.edit_widgets);
        setTextColor(0xFFFFFFFF);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(getContext(), WidgetSettingActivity.class);
        // `FLAG_ACTIVITY_NEW_TASK` is required when the view's context is not an `Activity`;
        // without it, starting an activity from such a context throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
