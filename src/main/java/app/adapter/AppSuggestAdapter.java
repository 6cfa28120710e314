/*
 * Shows app shortcuts as suggestion rows, each a label with its icon drawn above the title.
 * shownItems is the list actually displayed. It starts as the same list object as originalItems.
 * AppSuggestFilter replaces it with a fresh list built from originalItems for an empty query or
 * from allItems on a title match, with pinnedApp moved to the front. Binding sizes each icon to
 * the launcher's device-profile icon size and attaches an AppClickListener that starts the launch
 * through the Launcher.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.clock.IOSClock;
import com.intelligenttool.ioslauncher.R;

import java.util.ArrayList;
import java.util.List;

public class AppSuggestAdapter extends RecyclerView.Adapter<AppSuggestAdapter.AppViewHolder> implements Filterable {
    public boolean scrolled;
    public Context context;
    public List<ShortcutInfo> shownItems;
    public List<ShortcutInfo> allItems;
    public ArrayList<ShortcutInfo> originalItems;
    public ShortcutInfo pinnedApp;

    /**
     * items is stored in both shownItems and originalItems, so until a filter result is published
     * both fields refer to the same list.
     */
    public AppSuggestAdapter(Context c, List<ShortcutInfo> all, ArrayList<ShortcutInfo> items) {
        context = c;
        shownItems = items;
        allItems = all;
        originalItems = items;
    }

    @Override
    public Filter getFilter() {
        return new AppSuggestFilter(this);
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder appViewHolder, int i) {
        // Guards against a position past the end of shownItems; such a row is left as it was.
        if (i < shownItems.size()) {
            ShortcutInfo shortcutInfo = shownItems.get(i);
            Launcher launcher = Launcher.getLauncher(context);
            appViewHolder.label.setTextColor(Color.WHITE);
            Drawable drawable;
            // Clock shortcuts get an IOSClock drawable instead of their stored iconBitmap.
            if (shortcutInfo.isClockPackage()) {
                drawable = new IOSClock(appViewHolder.label.getContext());
            } else {
                drawable = new BitmapDrawable(appViewHolder.label.getResources(), shortcutInfo.iconBitmap);
            }
            int iconSizePx = launcher.mDeviceProfile.iconSizePx;
            // setCompoundDrawables draws a drawable only within bounds already set, so the square
            // bounds must be applied first; an icon size of 48 gives bounds from 0,0 to 48,48.
            drawable.setBounds(0, 0, iconSizePx, iconSizePx);
            appViewHolder.label.setCompoundDrawables(null, drawable, null, null);
            appViewHolder.label.setText(shortcutInfo.title);
            appViewHolder.label.setOnClickListener(new AppClickListener(appViewHolder, shortcutInfo, launcher));
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_suggest, viewGroup, false));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                // Any scroll state change, including a return to idle, clears the flag.
                scrolled = false;
            }
        });
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        // Adapter that created this holder
        final AppSuggestAdapter adapter = AppSuggestAdapter.this;
        public TextView label;

        public AppViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.img_contact);
        }
    }
}
