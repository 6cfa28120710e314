/*
 * Rebuilds the extension page's widget list for one ExtensionWidgetLayout. On the worker thread it
 * reads only the saved card order; it then posts a UI runnable that clears the container, adds one
 * card per entry with a top margin and appends a page indicator and a footer. The UI pass also
 * broadcasts the clock reload and registers a one-shot pre-draw listener. That listener sets
 * topLimit on every blurred view from the search bar's screen position.
 */
package launcher.widget.extension;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.widget.BlurFrameLayout;
import com.welrovan.ioslauncher.widget.weather.WeatherView;

import app.image.PermissionPrefs;
import app.calendar.widget.CalendarWidget;
import app.calendar.widget.ClockWidget;
import app.calendar.widget.FavoritesContactWidget;
import app.calendar.widget.SuggestionWidget;
import launcher.widget.extension.shortcut.ShortcutsWidget;
import launcher.widget.view.ExtensionFooterView;
import launcher.widget.view.PageIndicatorView;

import java.util.ArrayList;

public class ExtensionWidgetLoader implements Runnable {
    /**
     * The loader both reads this layout's views and writes its weatherView, suggestionWidget and
     * blurLayouts fields.
     */
    public final ExtensionWidgetLayout layout;

    public ExtensionWidgetLoader(ExtensionWidgetLayout layout) {
        this.layout = layout;
    }

    /**
     * Only the preference read runs on the calling worker thread; the list it returns is captured
     * and iterated later on the UI thread.
     */
    public void run() {
        // Each entry selects a card: 1 weather, 2 favorites, 3 suggestion, 4 shortcuts, 5
        // calendar, 6 clock. Unknown values add nothing. A duplicate value adds a second card, and
        // weatherView or suggestionWidget then refer to the last one.
        ArrayList<Integer> widgetTypes = PermissionPrefs.getWidgetOrder(layout.getContext());
        // Views must be created on the UI thread
        layout.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing first makes every run replace the list rather than append to it.
                layout.widgetContainer.removeAllViews();
                layout.blurLayouts.clear();
                // The search bar goes in first so it gets the same topLimit as the cards.
                layout.blurLayouts.add(layout.searchBackground);
                // Reset so that a card type dropped from the order leaves no stale reference
                // behind.
                layout.weatherView = null;
                layout.suggestionWidget = null;
                for (int widgetType : widgetTypes) {
                    View v = null;
                    // Fresh params for each entry; every known case overwrites the height, and for
                    // an unknown value the params are discarded along with the null view.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = layout.getResources().getDimensionPixelOffset(R.dimen._10sdp);
                    // The case order in this switch has no effect; the order of widgetTypes alone
                    // decides the card order on screen.
                    switch (widgetType) {
                        case 1 -> {
                            WeatherView weatherView = new WeatherView(layout.getContext());
                            weatherView.setBackgroundColor(Color.TRANSPARENT);
                            ExtensionWidgetLayout.applyBackgroundStyleIfPresent(weatherView, layout.backgroundAlpha);
                            layout.blurLayouts.add(weatherView);
                            v = weatherView;
                            // Weather, suggestion and shortcuts share extensition_widget_height;
                            // favorites, calendar and clock each have their own height dimension.
                            layoutParams.height = layout.getResources().getDimensionPixelOffset(R.dimen.extensition_widget_height);
                            layout.weatherView = weatherView;
                        }
                        case 2 -> {
                            FavoritesContactWidget favoritesContactWidget = new FavoritesContactWidget(layout.getContext());
                            favoritesContactWidget.setBackgroundColor(Color.TRANSPARENT);
                            ExtensionWidgetLayout.applyBackgroundStyleIfPresent(favoritesContactWidget, layout.backgroundAlpha);
                            layout.blurLayouts.add(favoritesContactWidget);
                            v = favoritesContactWidget;
                            layoutParams.height = layout.getResources().getDimensionPixelOffset(R.dimen.extensition_widget_favorites_height);
                        }
                        case 6 -> {
                            // The clock gets no background style and is not added to blurLayouts,
                            // so its topLimit is never set.
                            ClockWidget clockWidget = new ClockWidget(layout.getContext());
                            v = clockWidget;
                            layoutParams.height = layout.getResources().getDimensionPixelOffset(R.dimen.extensition_widget_clock_height);
                        }
                        case 3 -> {
                            SuggestionWidget suggestionWidget = new SuggestionWidget(layout.getContext());
                            suggestionWidget.setBackgroundColor(Color.TRANSPARENT);
                            ExtensionWidgetLayout.applyBackgroundStyleIfPresent(suggestionWidget, layout.backgroundAlpha);
                            layout.blurLayouts.add(suggestionWidget);
                            v = suggestionWidget;
                            layout.suggestionWidget = suggestionWidget;
                            layoutParams.height = layout.getResources().getDimensionPixelOffset(R.dimen.extensition_widget_height);
                        }
                        case 5 -> {
                            CalendarWidget calendarWidget = new CalendarWidget(layout.getContext());
                            calendarWidget.setBackgroundColor(Color.TRANSPARENT);
                            ExtensionWidgetLayout.applyBackgroundStyleIfPresent(calendarWidget, layout.backgroundAlpha);
                            layoutParams.height = layout.getResources().getDimensionPixelOffset(R.dimen.extensition_widget_calendar_height);
                            layout.blurLayouts.add(calendarWidget);
                            v = calendarWidget;
                        }
                        case 4 -> {
                            ShortcutsWidget shortcutsWidget = new ShortcutsWidget(layout.getContext());
                            shortcutsWidget.setBackgroundColor(Color.TRANSPARENT);
                            // The shortcuts are loaded on the UI thread before the background
                            // style is applied.
                            shortcutsWidget.loadShortcuts();
                            ExtensionWidgetLayout.applyBackgroundStyleIfPresent(shortcutsWidget, layout.backgroundAlpha);
                            layout.blurLayouts.add(shortcutsWidget);
                            v = shortcutsWidget;
                            layoutParams.height = layout.getResources().getDimensionPixelOffset(R.dimen.extensition_widget_height);
                        }
                    }
                    // Unknown entries leave v null and add no view.
                    if (v != null) {
                        layout.widgetContainer.addView(v, layoutParams);
                    }
                }
                // The indicator and the footer are appended after the cards on every run, even
                // when the order list is empty.
                PageIndicatorView indicatorView = new PageIndicatorView(layout.getContext());
                LinearLayout.LayoutParams pageIndicatorLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pageIndicatorLayoutParams.gravity = Gravity.CENTER;
                layout.widgetContainer.addView(indicatorView, pageIndicatorLayoutParams);
                ExtensionFooterView extensionFooterView = new ExtensionFooterView(layout.getContext());
                LinearLayout.LayoutParams extensionFooterParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layout.widgetContainer.addView(extensionFooterView, extensionFooterParams);
                // Restarts the clock card's ticks (it redraws every 30 s while attached).
                layout.getContext().sendBroadcast(new android.content.Intent("load_event_clock_time"));
                // Once laid out, tell every blurred card where the search bar ends on screen
                layout.widgetContainer.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removing itself makes the listener fire once; each run registers
                                // a new one.
                                layout.widgetContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                                // getLocationOnScreen fills pos with x at index 0 and y at index
                                // 1.
                                final int[] pos = new int[2];
                                layout.searchBackground.getLocationOnScreen(pos);
                                // topLimit is the screen y of the search bar's bottom edge. For
                                // example, top 120 with height 90 gives 210. When that edge is at
                                // or above the screen top, the previous values are kept.
                                if (pos[1] + layout.searchBackground.getHeight() > 0) {
                                    int topLimit = pos[1] + layout.searchBackground.getHeight();
                                    // Covers the search bar and each styled card; the clock is not
                                    // in the list.
                                    for(BlurFrameLayout blurFrameLayout : layout.blurLayouts){
                                        blurFrameLayout.topLimit = topLimit;
                                    }
                                }
                                // Returning false cancels this frame, and the next frame draws
                                // with the updated topLimit values.
                                return false;
                            }
                        });
            }
        });
    }

}
