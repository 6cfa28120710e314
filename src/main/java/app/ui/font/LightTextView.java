/*
 * Text view that applies the bundled light font from the app's assets when created in code.
 */
package app.ui.font;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

public class LightTextView extends AppCompatTextView {
    public LightTextView(Context context) {
        super(context, null);
        setType(context);
    }

    private void setType(Context context) {
        // The font asset is loaded again for each view instance.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/SFProTextLight.otf"));
    }
}
