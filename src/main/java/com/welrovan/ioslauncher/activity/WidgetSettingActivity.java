/*
 * Builds the two card lists from the saved order. onCreate puts types 1-6 that appear in that
 * order into shownWidgets, in saved order, and the rest into hiddenWidgets, ascending. Each list
 * is backed by its own WidgetAdapter holding the same List object, so any change to a list must be
 * followed by a notify call on its adapter. An ItemTouchHelper on the shown list handles vertical
 * drags; drags start only from the handle's touch listener, since long-press drag is off. onPause
 * turns the shown list back into type numbers.
 */
package com.welrovan.ioslauncher.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.lockscreenos.views.overScroll.OverScrollLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.image.PermissionPrefs;
import app.listeners.WidgetDragTouchListener;
import app.listeners.WidgetToggleClickListener;
import app.model.IconEntry;

/**
 * Chooses and orders the today page's cards: the shown list is reordered by dragging its handle,
 * a tap moves a card between the shown and the hidden list. Leaving the screen saves the order
 * that PermissionPrefs.getWidgetOrder reads and asks the today page to rebuild.
 */
public class WidgetSettingActivity extends AppCompatActivity {
    /** Card titles by widget type 1-6. */
    public static final int[] WIDGET_TITLES = {R.string.widget_weather_title, R.string.widget_favorites_title,
            R.string.widget_suggestion_title, R.string.widget_shortcuts_title, R.string.widget_calendar_title,
            R.string.widget_clock_title};
    /**
     * One ARGB colour per widget type, in the same order as WIDGET_TITLES, so type n uses index
     * n-1.
     */
    public static final int[] WIDGET_COLORS = {0xFF0A84FF, 0xFFFF9F0A, 0xFF5E5CE6, 0xFF30D158, 0xFFFF453A, 0xFF8E8E93};

    /**
     * The shown adapter holds this same list, so the swaps in onMove edit it directly; its final
     * order is what onPause saves.
     */
    public List<IconEntry> shownWidgets = new ArrayList<>();
    public List<IconEntry> hiddenWidgets = new ArrayList<>();
    public WidgetAdapter shownAdapter;
    public WidgetAdapter hiddenAdapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * The page's scroll container; clearView hands touch interception back to it when a drag ends.
     */
    public OverScrollLayout overScrollLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_setting);
        overScrollLayout = findViewById(R.id.widget_setting_overscroll);
        findViewById(R.id.widget_setting_back).setOnClickListener(v -> onBackPressed());

        ArrayList<Integer> order = PermissionPrefs.getWidgetOrder(this);
        for (int type : order) {
            // Unknown types in the saved order are dropped. For example, a stored [3, 9, 1] shows
            // the suggestion card, then weather, and 9 is ignored.
            if (type >= 1 && type <= WIDGET_TITLES.length) {
                shownWidgets.add(newEntry(type));
            }
        }
        for (int type = 1; type <= WIDGET_TITLES.length; type++) {
            // Every valid type missing from the saved order is hidden. For [3, 9, 1], that is
            // types 2, 4, 5 and 6, in that order.
            if (!order.contains(type)) {
                hiddenWidgets.add(newEntry(type));
            }
        }

        RecyclerView shownList = findViewById(R.id.widget_setting_shown_list);
        RecyclerView hiddenList = findViewById(R.id.widget_setting_hidden_list);
        // The flag picks the toggle text and whether the drag handle shows, so the same adapter
        // class serves both lists.
        shownAdapter = new WidgetAdapter(this, false, shownWidgets);
        hiddenAdapter = new WidgetAdapter(this, true, hiddenWidgets);
        shownList.setLayoutManager(new LinearLayoutManager(this));
        hiddenList.setLayoutManager(new LinearLayoutManager(this));
        shownList.setAdapter(shownAdapter);
        hiddenList.setAdapter(hiddenAdapter);

        // Up and down are the only drag directions, and the swipe flags are 0, so swiping is off
        // and onSwiped has nothing to do.
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                // The helper calls onMove as the dragged row passes each neighbour. The list swap
                // and notifyItemMoved keep the data and the rows in step; a drag from 0 to 2
                // becomes 0↔1, then 1↔2.
                Collections.swap(shownWidgets, fromPosition, toPosition);
                shownAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public int interpolateOutOfBoundsScroll(@NonNull RecyclerView recyclerView, int viewSize,
                                                    int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
                // The list always shows every card (it never scrolls): no auto-scroll at its edges.
                return 0;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // With long-press drag off, a drag starts only when startDrag is called on
                // itemTouchHelper.
                return false;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // The drag is over: the page may scroll again, and the rows' positions are fresh.
                overScrollLayout.setDisallowInterceptTouchEvent(false);
                // Moves do not rebind rows, so each toggle listener still holds its old bind-time
                // position. Rebinding every row after the drag gives them their current positions.
                shownAdapter.notifyItemRangeChanged(0, shownAdapter.getItemCount());
            }
        });
        itemTouchHelper.attachToRecyclerView(shownList);
    }

    public IconEntry newEntry(int type) {
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        // Types must be 1-6; type 1 maps to index 0, and anything outside that range would index
        // past the arrays.
        icon.setColor(WIDGET_COLORS[type - 1]);
        return new IconEntry(icon, getString(WIDGET_TITLES[type - 1]), type);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving in onPause stores the order whenever the screen leaves the foreground, not only
        // on back.
        ArrayList<Integer> order = new ArrayList<>();
        for (IconEntry entry : shownWidgets) {
            order.add(entry.index);
        }
        PermissionPrefs.saveWidgetOrder(this, order);
        sendBroadcast(new Intent("RELOAD_EXTENSION_WIDGET"));
    }

    public static class WidgetAdapter extends RecyclerView.Adapter<WidgetAdapter.WidgetHolder> {
        public final WidgetSettingActivity activity;
        /**
         * True for the hidden list, whose rows show the add label and no drag handle.
         */
        public final boolean isHiddenList;
        public final List<IconEntry> items;

        public WidgetAdapter(WidgetSettingActivity activity, boolean isHiddenList, List<IconEntry> items) {
            this.activity = activity;
            this.isHiddenList = isHiddenList;
            this.items = items;
        }

        @NonNull
        @Override
        public WidgetHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new WidgetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_widget_setting, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull WidgetHolder holder, int position) {
            IconEntry entry = items.get(position);
            holder.icon.setImageDrawable(entry.icon);
            holder.label.setText(entry.label);
            holder.toggle.setText(isHiddenList ? R.string.widget_setting_add : R.string.widget_setting_remove);
            // The position is captured at bind time, which is why clearView rebinds every row
            // after a reorder.
            holder.toggle.setOnClickListener(new WidgetToggleClickListener(this, entry, position));
            holder.dragHandle.setVisibility(isHiddenList ? View.GONE : View.VISIBLE);
            // Only shown rows get a drag listener; hidden rows get none, since that list cannot be
            // reordered.
            holder.dragHandle.setOnTouchListener(isHiddenList ? null : new WidgetDragTouchListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class WidgetHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView label;
            public final TextView toggle;
            public final View dragHandle;

            public WidgetHolder(View view) {
                super(view);
                icon = view.findViewById(R.id.widget_setting_icon);
                label = view.findViewById(R.id.widget_setting_label);
                toggle = view.findViewById(R.id.widget_setting_toggle);
                dragHandle = view.findViewById(R.id.widget_setting_drag);
            }
        }
    }
}
