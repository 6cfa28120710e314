/*
 * Shows suggested apps as text views, with a white label and the icon drawn above it. Each bind
 * picks an IOSClock drawable for the clock package and a bitmap drawable otherwise. It sizes the
 * drawable square to the launcher's device profile icon size and attaches a ShortcutClickListener
 * carrying the shortcut and the Launcher obtained from the stored context.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.clock.IOSClock;
import com.intelligenttool.ioslauncher.R;

import java.util.ArrayList;

public class SuggestedAppsAdapter extends RecyclerView.Adapter {
    public ArrayList<ShortcutInfo> apps;
    /**
     * Passed to Launcher.getLauncher on each bind; the result supplies both the icon size and the
     * launcher for the click listener.
     */
    public Context context;

    public SuggestedAppsAdapter(Context context, ArrayList<ShortcutInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    public class SuggestViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;

        public SuggestViewHolder(View v) {
            super(v);
            labelView = v.findViewById(R.id.img_contact);
        }
    }

    @Override
    public SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_suggest, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuggestViewHolder viewHolder = (SuggestViewHolder) holder;
        ShortcutInfo shortcut = this.apps.get(position);
        Launcher launcher = Launcher.getLauncher(context);
        // The color is set on every bind, so each recycled view shows white text.
        viewHolder.labelView.setTextColor(Color.WHITE);
        Drawable drawable;
        if (shortcut.isClockPackage()) {
            drawable = new IOSClock(viewHolder.labelView.getContext());
        } else {
            drawable = new BitmapDrawable(viewHolder.labelView.getResources(), shortcut.iconBitmap);
        }
        // setCompoundDrawables draws using the drawable's existing bounds, so they must be set
        // first; for example, an iconSizePx of 144 gives a 144x144 icon.
        drawable.setBounds(0, 0, launcher.mDeviceProfile.iconSizePx, launcher.mDeviceProfile.iconSizePx);

        viewHolder.labelView.setCompoundDrawables(null, drawable, null, null);
        viewHolder.labelView.setText(shortcut.title);
        viewHolder.labelView.setOnClickListener(new ShortcutClickListener(viewHolder, shortcut, launcher));

    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
