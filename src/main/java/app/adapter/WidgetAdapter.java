/*
 * Shows app shortcuts in rows from item_app_suggest_widget, each a label with its icon above the
 * title. The label color follows the dark-mode preference when the holder is created. bindApp
 * draws either an IOSClock for the clock package or the shortcut's bitmap, sized from the stored
 * icon-size preference. Its click listener tags the view and passes a LaunchTask to the launcher's
 * checkLockedApp.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.clock.IOSClock;
import com.intelligenttool.ioslauncher.R;

import app.image.AppPreferences;
import app.image.PermissionPrefs;

import java.util.List;

public class WidgetAdapter extends RecyclerView.Adapter<WidgetAdapter.WidgetViewHolder> {
    public Context context;
    public List<ShortcutInfo> apps;

    public WidgetAdapter(Context c, List list) {
        context = c;
        apps = list;
    }

    @NonNull
    @Override
    public WidgetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WidgetViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_suggest_widget, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WidgetViewHolder widgetViewHolder, int i) {
        // Any exception from bindApp is caught and discarded, so a row that fails keeps whatever
        // its label held before.
        try {
            widgetViewHolder.bindApp(apps.get(i));
        }catch (Exception e)
        {
        }
    }

    public class WidgetViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public WidgetViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.img_contact);
            if(!AppPreferences.getInstance().isDarkMode()){
                label.setTextColor(itemView.getResources().getColor(R.color.contact_typeface));
            }else{
                label.setTextColor(itemView.getResources().getColor(R.color.color_text_white_common_dark));
            }
        }

        public void bindApp(final ShortcutInfo shortcut) {
            // The launcher is looked up at bind time and captured by the click listener below.
            Launcher launcher = Launcher.getLauncher(context);
            Drawable drawable;
            if (shortcut.isClockPackage()) {
                drawable = new IOSClock(label.getContext());
            } else {
                drawable = new BitmapDrawable(label.getResources(), shortcut.iconBitmap);
            }
            // The icon-size preference is in dp with a default of 60 and is read once per side, so
            // the bounds are square; with nothing stored, both sides are dpToPx(60). The bounds
            // must be set because setCompoundDrawables draws only within them.
            drawable.setBounds(0, 0, PermissionPrefs.dpToPx(AppPreferences.getInstance().getInt(R.string.pref_key__icon_size, 60)), PermissionPrefs.dpToPx(AppPreferences.getInstance().getInt(R.string.pref_key__icon_size, 60)));
            label.setCompoundDrawables(null, drawable, null, null);
            label.setText(shortcut.title);
            label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setTag(shortcut);
                    launcher.checkLockedApp(shortcut, new Launcher.LaunchTask(launcher, view, shortcut.intent, shortcut));
                }
            });
        }
    }
}
