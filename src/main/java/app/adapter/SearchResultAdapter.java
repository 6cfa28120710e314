/*
 * Shows ShortcutInfo search results and also serves as a SectionIndexer. allItems holds the full
 * list and visibleItems the rows shown; both start as the same list, and ResultFilter later
 * replaces visibleItems. Each bind sets the title, an icon (IOSClock for the clock package) and a
 * new ResultClickListener. When dividerPadding is positive, only the last row gets bottom padding.
 * Sections come from the initials in allItems, and getPositionForSection needs getSections to have
 * run first.
 */
package app.adapter;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.clock.IOSClock;
import com.intelligenttool.ioslauncher.R;

import app.image.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter implements SectionIndexer {

    public ArrayList<ShortcutInfo> allItems;
    public View.OnClickListener itemClickListener;
    /**
     * Read in onCreateViewHolder to pick the settings layout and in onBindViewHolder to write the
     * library label. Set it before the first holder is created, because existing holders keep
     * their layout.
     */
    public boolean showLibrary = false;
    /**
     * Bottom padding in pixels for the last row. At zero or below, binding never changes row
     * padding.
     */
    public int dividerPadding;
    /**
     * Filled by getSections with the allItems index of each section's first item, in the same
     * order as the returned array.
     */
    public ArrayList<Integer> sectionPositions;
    public List<ShortcutInfo> visibleItems;

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public View dividerView;
        public ImageView iconView;

        public TextView libraryView;
        public TextView nameView;

        public ResultViewHolder(View v) {
            super(v);
            this.iconView = v.findViewById(R.id.image);
            this.nameView = v.findViewById(R.id.name);
            this.libraryView = v.findViewById(R.id.library);
            this.dividerView = v.findViewById(R.id.divider);
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = showLibrary ? R.layout.librabry_setting_item : R.layout.librabry_search_item;
        return new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        if (position < this.visibleItems.size()) {
            int padding = this.dividerPadding;
            ShortcutInfo shortcut = this.visibleItems.get(position);
            viewHolder.nameView.setText(shortcut.title);
            Drawable drawable;
            if (shortcut.isClockPackage()) {
                drawable = new IOSClock(viewHolder.iconView.getContext());
            } else {
                drawable = new BitmapDrawable(viewHolder.itemView.getResources(), shortcut.iconBitmap);
            }
            viewHolder.iconView.setImageDrawable(drawable);
            // A fresh listener on each bind ties the row to its current shortcut.
            viewHolder.itemView.setOnClickListener(new ResultClickListener(this, shortcut));
            // The library label is written only when showLibrary is on. A negative index clears it,
            // so a recycled row drops the previous app's label.
            if (this.showLibrary && viewHolder.libraryView != null) {
                viewHolder.libraryView.setText(shortcut.library >= 0 ? ToastUtil.getLibraryName(shortcut.library, viewHolder.iconView.getContext()) : "");
            }

            // Only the last row keeps the bottom padding and hides its divider
            if (position != getItemCount() - 1) {
                padding = 0;
                if (viewHolder.dividerView != null) {
                    viewHolder.dividerView.setVisibility(View.VISIBLE);
                }
            } else if (viewHolder.dividerView != null) {
                viewHolder.dividerView.setVisibility(View.GONE);
            }
            // Left, top and right padding are copied from the icon view; only the bottom padding
            // varies per row.
            if (this.dividerPadding > 0) {
                viewHolder.itemView.setPadding(viewHolder.iconView.getPaddingLeft(), viewHolder.iconView.getPaddingTop(), viewHolder.iconView.getPaddingRight(), padding);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    public SearchResultAdapter(ArrayList<ShortcutInfo> items, View.OnClickListener itemClickListener) {
        this.allItems = items;
        this.itemClickListener = itemClickListener;
        this.visibleItems = items;
    }

    @Override
    public Object[] getSections() {
        ArrayList sections = new ArrayList();
        this.sectionPositions = new ArrayList<>();
        int size = this.allItems.size();
        // Example: the titles Maps, mail and Clock give sections M and C, at positions 0 and 2.
        // The walk is in order, so each position is the first item with that letter.
        for (int i = 0; i < size; i++) {
            // Null, empty and whitespace-only titles add no section.
            if (!(TextUtils.isEmpty(this.allItems.get(i).title) || TextUtils.isEmpty(this.allItems.get(i).title.toString().trim()))) {
                // Upper-casing the first char puts "mail" and "Maps" in the same section M.
                CharSequence initial = String.valueOf(this.allItems.get(i).title.charAt(0)).toUpperCase();
                if (!sections.contains(initial)) {
                    sections.add(initial);
                    this.sectionPositions.add(i);
                }
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int i) {
        // The returned value is an index into allItems; sectionPositions is only set once
        // getSections has run.
        return this.sectionPositions.get(i).intValue();
    }

    @Override
    public int getSectionForPosition(int i) {
        // Every position reports section 0.
        return 0;
    }
}
