/*
 * Shows the launcher's suggested apps in a four-column grid that can be expanded or collapsed. The
 * constructor inflates the layout and wires the expand control. Attaching registers a receiver,
 * fills the suggestions list from the launcher and creates a new adapter over that list. A
 * RELOAD_SUGGESITION_APP broadcast refills the same list in place and notifies the adapter.
 * Detaching unregisters the receiver.
 */
package app.calendar.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WidgetAdapter;
import app.image.AppPreferences;
import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.view.CustomGridLayoutManager;
import com.welrovan.ioslauncher.widget.BlurFrameLayout;

import java.util.ArrayList;

public class SuggestionWidget extends BlurFrameLayout {

    /**
     * Registered receivers run on the main thread, and registration happens inside
     * onAttachedToWindow, so the adapter has been set by the time a broadcast arrives.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("RELOAD_SUGGESITION_APP")) {
                Launcher launcher = Launcher.getLauncher(getContext());
                // Cleared and refilled in place because the adapter holds this same list instance.
                suggestions.clear();
                suggestions.addAll(launcher.getSuggestList());
                suggestionAdapter.notifyDataSetChanged();
            }
        }
    };
    public RecyclerView suggestionList;
    /**
     * Flipped by SuggestionExpandClickListener on each tap.
     */
    public boolean expanded;
    /**
     * Null until the first attach; SuggestionExpandClickListener returns early while it is null.
     */
    public WidgetAdapter suggestionAdapter;
    public ImageView expandIcon;
    public int iconRotation;
    /**
     * Final and shared with the adapter, so it is only ever refilled, never replaced.
     */
    public final ArrayList<ShortcutInfo> suggestions = new ArrayList<>();

    public SuggestionWidget(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.suggestion_widget_layout, this, true);
        suggestionList = findViewById(R.id.rcv_app_suggest);

        expandIcon = findViewById(R.id.img_expand);
        View parent = findViewById(R.id.more_icon_parent);
        parent.setOnClickListener(new SuggestionExpandClickListener(this));

        // isRtl comes from the superclass; 180 in right-to-left layouts, otherwise 0, with 90 as
        // the expanded angle.
        iconRotation = isRtl ? 180 : 0;

        expandIcon.setRotation(iconRotation);

        TextView title = findViewById(R.id.title);

        // Dark mode colours are applied once, at construction.
        if (AppPreferences.getInstance().isDarkMode()) {
            expandIcon.setColorFilter(getResources().getColor(R.color.color_text_white_common_dark));
            title.setTextColor(getResources().getColor(R.color.color_text_white_common_dark));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RELOAD_SUGGESITION_APP");
        getContext().registerReceiver(receiver, intentFilter);

        Launcher launcher = Launcher.getLauncher(getContext());

        // The list is refilled from the launcher on every attach, so a re-attach shows fresh
        // suggestions.
        suggestions.clear();
        suggestions.addAll(launcher.getSuggestList());
        // A new layout manager and a new adapter are created on each attach, both over the same
        // suggestions list.
        suggestionList.setLayoutManager(new CustomGridLayoutManager(getContext(), 4));
        suggestionAdapter = new WidgetAdapter(getContext(), suggestions);
        suggestionList.setAdapter(suggestionAdapter);

        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiver != null) {
            // Pairs with the registration in onAttachedToWindow.
            getContext().unregisterReceiver(receiver);
        }
    }

}
