/*
 * Hosts the launcher's extension page: it inflates a search bar above a vertical widget list and
 * hands the list's construction to ExtensionWidgetLoader. The loader reads the card order on a
 * private HandlerThread and then builds the views through uiHandler, using widgetContainer,
 * searchBackground, backgroundAlpha and blurLayouts from this view. While the view is attached, a
 * "RELOAD_EXTENSION_WIDGET" broadcast queues a fresh load. On detach the receiver is unregistered
 * and the thread is quit and nulled, so the next attach starts a new one. The static helpers
 * colour a rounded card white or with the dark folder colour, depending on dark mode.
 */
package launcher.widget.extension;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.Insettable;
import com.android.launcher3.Launcher;
import com.intelligenttool.ioslauncher.R;
import com.welrovan.ioslauncher.widget.BlurFrameLayout;
import com.welrovan.ioslauncher.widget.DarkenRoundedBackgroundFrameLayout;
import com.welrovan.ioslauncher.widget.weather.WeatherView;

import app.image.AppPreferences;
import app.calendar.widget.SuggestionWidget;
import app.location.BlurListener;

import java.util.ArrayList;

public class ExtensionWidgetLayout extends FrameLayout implements View.OnClickListener, Insettable {
    /**
     * Null between detach and the next attach; workerHandler is replaced together with it, so the
     * two always share a looper after attach.
     */
    public HandlerThread workerThread;
    public Handler workerHandler;
    /**
     * Created with no looper argument, so it binds to the thread running the constructor; the
     * loader posts all view creation here.
     */
    public Handler uiHandler;
    public LinearLayout widgetContainer;
    public BlurFrameLayout searchBackground;
    public WeatherView weatherView;
    public SuggestionWidget suggestionWidget;
    public float offset;
    /**
     * Passed as the light-mode alpha for the search bar and every styled card; in dark mode
     * applyBackgroundStyleIfPresent replaces it with 0.3.
     */
    public float backgroundAlpha = .6f;
    /**
     * Rebuilt by every load: the search bar first, then each card except the clock. Every entry
     * receives the same topLimit after layout.
     */
    public ArrayList<BlurFrameLayout> blurLayouts = new ArrayList<>();
    public final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("RELOAD_EXTENSION_WIDGET")) {
                if (workerHandler != null) {
                    // Dropping queued loads means only the newest one is pending; each UI pass
                    // clears the container first, so the last pass to run decides the list.
                    workerHandler.removeCallbacksAndMessages(null);
                    workerHandler.post(new ExtensionWidgetLoader(ExtensionWidgetLayout.this));
                }
            }
        }
    };
    public BlurListener blurListener = new BlurListener() {
    };

    public ExtensionWidgetLayout(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this FrameLayout and
        // the findViewById calls below can reach them.
        inflater.inflate(R.layout.fragment_widget, this, true);
        uiHandler = new Handler();
        workerThread = new HandlerThread("RELOAD_EXTENSION_WIDGET");
        workerThread.start();
        this.workerHandler = new Handler(workerThread.getLooper());

        searchBackground = findViewById(R.id.search_back_ground);
        searchBackground.setOnClickListener(this);
        // The same _10sdp dimension is the loader's top margin between cards.
        int radius = getResources().getDimensionPixelOffset(R.dimen._10sdp);
        searchBackground.setRadius(radius);
        searchBackground.blurAlpha = 0.45f;
        widgetContainer = findViewById(R.id.list_widget_layout);
        searchBackground.setBackgroundColor(Color.TRANSPARENT);
        // Light mode gives white at 0.6 alpha; dark mode gives the folder colour at 0.3.
        applyBackgroundStyleIfPresent(searchBackground, backgroundAlpha);
        TextView searchText = findViewById(R.id.search_text);
        if (AppPreferences.getInstance().isDarkMode()){
            searchText.setTextColor(Color.parseColor("#fafafa"));
        }

        // Build the widget list on the worker thread
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler.post(new ExtensionWidgetLoader(this));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction("RELOAD_EXTENSION_WIDGET");
        // Registered on every attach and unregistered on every detach, so the two calls stay
        // paired.
        getContext().registerReceiver(reloadReceiver, filter);
        // The worker thread is quit on detach, so start a fresh one
        if (workerThread == null) {
            workerThread = new HandlerThread("RELOAD_EXTENSION_WIDGET");
            workerThread.start();
            this.workerHandler = new Handler(workerThread.getLooper());
        }
        // The launcher holds this listener only while the view is attached; detach sets it back to
        // null.
        Launcher.getLauncher(getContext()).mBlurListener = blurListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_back_ground) {
            // The search bar opens the launcher's full-screen search.
            Launcher launcher = Launcher.getLauncher(getContext());
            // When the launcher has no search dialog, a web-search activity is started instead.
            // NEW_TASK is added because the context need not be an activity, and any failure, such
            // as no matching activity, is ignored.
            if (launcher != null && launcher.mSearchDialog != null) {
                launcher.mSearchDialog.show();
                return;
            }
            try {
                Intent i = new Intent(android.content.Intent.ACTION_WEB_SEARCH);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(i);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (reloadReceiver != null) {
            getContext().unregisterReceiver(reloadReceiver);
        }
        if (workerThread != null && workerThread.isAlive()) {
            // quitSafely lets messages that are already due finish before the looper stops.
            // workerHandler keeps pointing at that looper until the next attach replaces it.
            workerThread.quitSafely();
        }
        workerThread = null;
        Launcher.getLauncher(getContext()).mBlurListener = null;
    }

    /**
     * Expects a non-null view; dark mode ignores the argument and uses 0.15 alpha.
     */
    public static void applyBackgroundStyle(DarkenRoundedBackgroundFrameLayout view, float alpha) {
        if (AppPreferences.getInstance().isDarkMode()) {
            view.setBackGroundColor(view.getResources().getColor(R.color.background_folder_common_dark));
            alpha = 0.15f;
        } else {
            view.setBackGroundColor(Color.WHITE);
        }
        view.setAlphaBackground(alpha);
        view.requestLayout();
    }

    /**
     * A null view is skipped; dark mode ignores the argument and uses 0.3 alpha.
     */
    public static void applyBackgroundStyleIfPresent(DarkenRoundedBackgroundFrameLayout view, float alpha) {
        if (view != null) {
            if (AppPreferences.getInstance().isDarkMode()) {
                view.setBackGroundColor(view.getResources().getColor(R.color.background_folder_common_dark));
                alpha = 0.3f;
            } else {
                view.setBackGroundColor(Color.WHITE);
            }
            view.setAlphaBackground(alpha);
            view.requestLayout();
        }
    }

    /**
     * Both alphas come from the caller, so no fixed value is substituted.
     */
    public static void applyThemeBackground(DarkenRoundedBackgroundFrameLayout view, float lightModeAlpha, float darkModeAlpha) {
        if (AppPreferences.getInstance().isDarkMode()) {
            view.setBackGroundColor(view.getResources().getColor(R.color.background_folder_common_dark));
            view.setAlphaBackground(darkModeAlpha);
        } else {
            view.setBackGroundColor(Color.WHITE);
            view.setAlphaBackground(lightModeAlpha);
        }
        view.requestLayout();
    }

    @Override
    public void setInsets(Rect insets) {
        if (widgetContainer != null) {
            // Keeps the existing top padding, zeroes left and right, and sets the bottom to the
            // system inset; for example, an inset of 48 px gives 48 px of bottom padding under the
            // last card.
            widgetContainer.setPadding(0, widgetContainer.getPaddingTop(), 0, insets.bottom);
        }
    }
}
