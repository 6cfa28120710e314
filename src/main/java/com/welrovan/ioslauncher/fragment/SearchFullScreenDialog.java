package com.welrovan.ioslauncher.fragment;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.ShortcutInfo;
import com.intelligenttool.ioslauncher.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.adapter.AppSuggestAdapter;
import app.adapter.SuggestedAppsAdapter;
import app.adapter.ContactSearchAdapter;
import app.image.PermissionPrefs;
import app.model.ItemWrapper;
import app.model.SearchResultItem;
import app.search.CloseClickListener;
import app.search.DialogGestureListener;
import app.search.FilterRunnable;
import app.search.MapClickListener;
import app.search.SearchTextWatcher;
import app.search.WebSearchClickListener;

/**
 * The full-screen search: a search field, the suggested apps (shown while the field is empty),
 * the matching apps and contacts, and web and maps hand-offs for the typed text. The launcher
 * keeps one instance, feeds it its apps through the app/search runnables, and dismisses it on the
 * close broadcast.
 */
public class SearchFullScreenDialog extends Dialog {
    public static final int MAX_SUGGESTIONS = 8;

    public EditText searchEdit;
    public AppSuggestAdapter appAdapter;
    public SuggestedAppsAdapter suggestionAdapter;
    /** The text of the previous change; the watcher compares against it. */
    public String lastQuery = "";
    public View resultContainer;
    public View suggestionContainer;
    public View contactsContainer;
    public View searchActionsView;
    public Animator actionsAnimator;
    public HandlerThread contactsThread;
    public Handler contactsHandler;
    public List<SearchResultItem> contacts = new ArrayList<>();
    public RecyclerView.Adapter contactsAdapter;
    /** Every searchable app (the launcher's apps, folder contents included). */
    public ArrayList<ShortcutInfo> apps = new ArrayList<>();
    /** At most 8 suggested apps; the launcher's getSuggestList and the suggestion card show it. */
    public ArrayList<ShortcutInfo> suggestionApps = new ArrayList<>();
    public GestureDetector gestureDetector;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SearchFullScreenDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_search_full_screen);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        searchEdit = findViewById(R.id.search_edit);
        resultContainer = findViewById(R.id.result_container);
        suggestionContainer = findViewById(R.id.suggestion_container);
        contactsContainer = findViewById(R.id.contacts_container);
        searchActionsView = findViewById(R.id.search_actions);

        appAdapter = new AppSuggestAdapter(getContext(), apps, suggestionApps);
        RecyclerView resultList = findViewById(R.id.result_list);
        resultList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        resultList.setAdapter(appAdapter);

        suggestionAdapter = new SuggestedAppsAdapter(getContext(), suggestionApps);
        RecyclerView suggestionList = findViewById(R.id.suggestion_list);
        suggestionList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        suggestionList.setAdapter(suggestionAdapter);

        contactsAdapter = new ContactSearchAdapter(contacts);
        RecyclerView contactsList = findViewById(R.id.contacts_list);
        contactsList.setLayoutManager(new LinearLayoutManager(getContext()));
        contactsList.setAdapter(contactsAdapter);

        contactsThread = new HandlerThread("SEARCH_CONTACTS");
        contactsThread.start();
        contactsHandler = new Handler(contactsThread.getLooper());

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        findViewById(R.id.search_web).setOnClickListener(new WebSearchClickListener(this));
        findViewById(R.id.search_maps).setOnClickListener(new MapClickListener(this));
        findViewById(R.id.search_close).setOnClickListener(new CloseClickListener(this));
        // A tap below the results (on the empty part of the page) closes the search.
        View content = findViewById(R.id.search_content);
        gestureDetector = new GestureDetector(getContext(), new DialogGestureListener(this, content));
        findViewById(R.id.search_scroll).setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });
    }

    @Override
    public void show() {
        super.show();
        suggestionAdapter.notifyDataSetChanged();
        searchEdit.requestFocus();
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }
        super.dismiss();
        // The next search starts empty.
        searchEdit.setText("");
    }

    /** Ranks usage entries (ItemWrapper values) by their launchCount, highest first; equal ones by key. */
    public class EntryComparator implements Comparator<Map.Entry> {
        @Override
        public int compare(Map.Entry first, Map.Entry second) {
            int byIndex = Long.compare(((ItemWrapper) second.getValue()).launchCount, ((ItemWrapper) first.getValue()).launchCount);
            return byIndex != 0 ? byIndex : first.getKey().toString().compareTo(second.getKey().toString());
        }
    }

    /** The typed text is handed to another app: the keyboard goes away. */
    public static void onQuerySubmitted(SearchFullScreenDialog dialog) {
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(dialog.searchEdit.getWindowToken(), 0);
        }
        dialog.searchEdit.clearFocus();
    }

    /** After dialog.apps changed: the shown results and suggestions are redrawn on the main thread. */
    public static void refreshApps(final SearchFullScreenDialog dialog) {
        dialog.mainHandler.post(new FilterRunnable(dialog));
        dialog.mainHandler.post(() -> dialog.suggestionAdapter.notifyDataSetChanged());
    }

    /** A removed app leaves the suggestions (matched by id or by its component). */
    public static void onAppRemoved(SearchFullScreenDialog dialog, ItemInfo info) {
        ComponentName component = info.getTargetComponent();
        for (int i = dialog.suggestionApps.size() - 1; i >= 0; i--) {
            ShortcutInfo suggestion = dialog.suggestionApps.get(i);
            if (suggestion.id == info.id
                    || (component != null && component.equals(suggestion.getTargetComponent()))) {
                dialog.suggestionApps.remove(i);
            }
        }
        if (dialog.appAdapter.pinnedApp != null && dialog.appAdapter.pinnedApp.id == info.id) {
            dialog.appAdapter.pinnedApp = null;
        }
    }

    /**
     * Pads the list to 8 from dialog.apps: first the apps saved as suggestions last time, then the
     * others in their order, never one twice.
     */
    public static void fillSuggestions(SearchFullScreenDialog dialog, ArrayList<ShortcutInfo> suggestions) {
        ArrayList<String> saved = PermissionPrefs.getSuggestionApps(dialog.getContext());
        for (int pass = 0; pass < 2 && suggestions.size() < MAX_SUGGESTIONS; pass++) {
            for (ShortcutInfo app : dialog.apps) {
                if (suggestions.size() >= MAX_SUGGESTIONS) {
                    break;
                }
                ComponentName component = app.getTargetComponent();
                if (component == null || containsComponent(suggestions, component)) {
                    continue;
                }
                if (pass == 1 || saved.contains(component.toString())) {
                    suggestions.add(app);
                }
            }
        }
    }

    private static boolean containsComponent(List<ShortcutInfo> list, ComponentName component) {
        for (ShortcutInfo info : list) {
            if (component.equals(info.getTargetComponent())) {
                return true;
            }
        }
        return false;
    }
}
