/*
 * Binds ShortcutGroup tiles whose margins depend on whether the position is odd or even. Slots 0
 * to 2 take the group's first three shortcuts. Slot 3 takes the fourth only when the group has
 * exactly four; with more, slot 3 is hidden and moreView shows shortcuts from index 3 onward in up
 * to four small icons. Taps on slots 0 to 2 go to ShortcutClickForwarder, on slot 3 to
 * ShortcutTagForwarder and on moreView to GroupClickForwarder, each built with this adapter.
 * Unused slots are cleared on each bind because holders are recycled.
 */
package app.adapter;

import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.Utilities;
import com.android.launcher3.clock.IOSClock;
import com.intelligenttool.ioslauncher.R;

import app.image.AppPreferences;
import app.model.ShortcutGroup;

import java.util.ArrayList;

public class LibraryAdapter extends RecyclerView.Adapter {
    /**
     * Held so that the forwarder listeners built in onBindViewHolder can reach it through this
     * adapter.
     */
    public View.OnClickListener itemClickListener;
    public ArrayList<ShortcutGroup> items;
    public boolean isRtl;
    /**
     * Spacing in pixels, computed once in the constructor. A value of zero or less leaves the
     * layout's own margins untouched on bind.
     */
    public int itemMargin = 0;

    public LibraryAdapter(Launcher launcher, ArrayList<ShortcutGroup> groups, View.OnClickListener itemClickListener) {
        this.items = groups;
        Display defaultDisplay = launcher.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Example: a width of 1080 with icon size 100 and margin 20 gives (1080 - (200 + 60) * 2)
        // / 3 = 560 / 3 = 186 under integer division.
        int screenWidth = point.x;
        // Screen width minus the two columns, split into three equal gaps
        this.itemMargin = (screenWidth - (launcher.getResources().getDimensionPixelOffset(R.dimen.library_defaul_icon_size) * 2 + (launcher.getResources().getDimensionPixelOffset(R.dimen.library_defaul_margin) * 3)) * 2) / 3;
        this.itemClickListener = itemClickListener;
        // Read once here; holders created later check it to resize the name view.
        this.isRtl = Utilities.isRtl(launcher.getResources());
    }

    @Override
    public LibraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LibraryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.library_item, null, false));
    }

    public class LibraryViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        /**
         * Index 3 holds either the fourth shortcut or is hidden in favour of moreView.
         */
        public ImageView[] iconViews = new ImageView[4];
        /**
         * These small icons inside moreView show shortcuts 3 to 6 of the group.
         */
        public ImageView[] moreIconViews = new ImageView[4];
        public TextView nameView;
        public View moreView;


        public LibraryViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.name);
            moreView = v.findViewById(R.id.more_icon);
            iconViews[0] = v.findViewById(R.id.image1);
            iconViews[1] = v.findViewById(R.id.image2);
            iconViews[2] = v.findViewById(R.id.image3);
            iconViews[3] = v.findViewById(R.id.image4);
            moreIconViews[0] = v.findViewById(R.id.more_icon1);
            moreIconViews[1] = v.findViewById(R.id.more_icon2);
            moreIconViews[2] = v.findViewById(R.id.more_icon3);
            moreIconViews[3] = v.findViewById(R.id.more_icon4);
            contentView = v.findViewById(R.id.contentView);
            // In RTL the name view is given the measured width of contentView and a rule aligning
            // it to the parent start.
            if (isRtl) {
                contentView.measure(-1, -2);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
                params.width = contentView.getMeasuredWidth();
                nameView.setLayoutParams(params);
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            }
            // Dark mode is read when the holder is created, so existing holders keep their
            // background after the mode changes.
            v.findViewById(R.id.container).setBackgroundResource(AppPreferences.getInstance().isDarkMode() ? R.drawable.folder_background_dark : R.drawable.folder_background);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LibraryViewHolder libraryHolder = (LibraryViewHolder) holder;
        ShortcutGroup shortcutGroup = this.items.get(position);
        int lastFilled = -1;
        // The i < 3 bound caps the main slots at three even for larger groups; for example, size 2
        // leaves lastFilled at 1.
        for (int i = 0; i < shortcutGroup.shortcuts.size() && i < 3; i++) {
            ShortcutInfo shortcutInfo = shortcutGroup.shortcuts.get(i);

            if (shortcutInfo.isClockPackage()) {
                libraryHolder.iconViews[i].setImageDrawable(new IOSClock(libraryHolder.itemView.getContext()));
            } else {
                libraryHolder.iconViews[i].setImageDrawable(new BitmapDrawable(libraryHolder.itemView.getResources(), shortcutInfo.iconBitmap));
            }
            libraryHolder.iconViews[i].setOnClickListener(new ShortcutClickForwarder(this, shortcutInfo));
            lastFilled = i;
        }
        // Clears the slots after the last filled one, such as slot 2 for a two-shortcut group, so
        // a recycled tile shows no stale icon or tap target.
        for (int j = lastFilled + 1; j < 3; j++) {
            libraryHolder.iconViews[j].setImageDrawable(null);
            libraryHolder.iconViews[j].setOnClickListener(null);
        }
        // Example: with six shortcuts, 0 to 2 fill the main slots and 3 to 5 fill
        // moreIconViews[0..2]. The loop breaks at index 6, and moreIconViews[3] is then cleared.
        if (shortcutGroup.shortcuts.size() > 4) {
            libraryHolder.moreView.setVisibility(View.VISIBLE);
            libraryHolder.iconViews[3].setVisibility(View.GONE);
            int moreIndex = -1;
            for (int j = 0; j < libraryHolder.moreIconViews.length; j++) {
                int index = j + 3;
                if (index >= shortcutGroup.shortcuts.size()) {
                    break;
                }
                libraryHolder.moreIconViews[j].setImageDrawable(new BitmapDrawable(libraryHolder.itemView.getResources(), shortcutGroup.shortcuts.get(index).iconBitmap));
                moreIndex = j;
            }
            for (int j = moreIndex + 1; j < libraryHolder.moreIconViews.length; j++) {
                libraryHolder.moreIconViews[j].setImageDrawable(null);
            }
            libraryHolder.moreView.setOnClickListener(new GroupClickForwarder(this, shortcutGroup));
        } else {
            libraryHolder.moreView.setVisibility(View.GONE);
            // Exactly four shortcuts fit in the main grid, so slot 3 is made visible again, since
            // a recycled tile may have hidden it.
            if (shortcutGroup.shortcuts.size() == 4) {
                libraryHolder.iconViews[3].setVisibility(View.VISIBLE);
                ShortcutInfo fourth = shortcutGroup.shortcuts.get(3);
                if (fourth.isClockPackage()) {
                    libraryHolder.iconViews[3].setImageDrawable(new IOSClock(libraryHolder.itemView.getContext()));
                } else {
                    libraryHolder.iconViews[3].setImageDrawable(new BitmapDrawable(libraryHolder.itemView.getResources(), fourth.iconBitmap));
                }
                libraryHolder.iconViews[3].setOnClickListener(new ShortcutTagForwarder(this, fourth));
            } else {
                // With fewer than four shortcuts, slot 3 loses both its image and its listener.
                libraryHolder.iconViews[3].setImageDrawable(null);
                libraryHolder.iconViews[3].setOnClickListener(null);
            }
        }
        if (this.itemMargin > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) libraryHolder.contentView.getLayoutParams();
            // Odd positions get half the start margin; with itemMargin 186, position 1 gets 93 and
            // position 0 gets 186.
            layoutParams.setMarginStart(position % 2 != 0 ? this.itemMargin / 2 : this.itemMargin);
            layoutParams.topMargin = this.itemMargin;
            // Only the last tile gets a bottom margin. Other tiles reset it to zero, because a
            // recycled view may still carry it.
            if (position == getItemCount() - 1) {
                layoutParams.bottomMargin = this.itemMargin;
            } else {
                layoutParams.bottomMargin = 0;
            }
            libraryHolder.contentView.setLayoutParams(layoutParams);
        }
        libraryHolder.nameView.setText(shortcutGroup.title);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
