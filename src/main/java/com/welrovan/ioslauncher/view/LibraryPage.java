package com.welrovan.ioslauncher.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.ShortcutInfo;
import com.intelligenttool.ioslauncher.R;

import app.adapter.LibraryAdapter;
import app.adapter.ResultFilter;
import app.adapter.SearchResultAdapter;
import app.image.ToastUtil;
import app.model.ShortcutGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The App Library page of the home screen: the apps grouped by their library (the favorites
 * `library` column) as 2-column folder tiles, and a search field that swaps the tiles for an A-Z
 * list of the matching apps. A tap on an app launches it through the app lock.
 */
public class LibraryPage extends FrameLayout implements View.OnClickListener, TextWatcher {
    /** The library ids in the order their groups are shown; any other id counts as 0. */
    public static final int[] LIBRARY_ORDER = {2, 3, 4, 5, 6, 7, 8, 9, 10, 0};

    public final Launcher launcher;
    public final ArrayList<ShortcutGroup> groups = new ArrayList<>();
    public final ArrayList<ShortcutInfo> apps = new ArrayList<>();
    public final LibraryAdapter libraryAdapter;
    public final SearchResultAdapter searchAdapter;
    public final ResultFilter filter;
    public final EditText searchEdit;
    public final RecyclerView groupList;
    public final RecyclerView searchList;

    public LibraryPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.library_page, this);
        launcher = Launcher.getLauncher(context);
        groupList = findViewById(R.id.library_groups);
        searchList = findViewById(R.id.library_search_list);
        searchEdit = findViewById(R.id.library_search);
        libraryAdapter = new LibraryAdapter(launcher, groups, this);
        groupList.setLayoutManager(new GridLayoutManager(context, 2));
        groupList.setAdapter(libraryAdapter);
        searchAdapter = new SearchResultAdapter(apps, this);
        filter = new ResultFilter(searchAdapter);
        searchList.setLayoutManager(new LinearLayoutManager(context));
        searchList.setAdapter(searchAdapter);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnClickListener(this);
    }

    /** Rebuilds the groups and the search list from the shown apps. */
    public void bindApps(List<ShortcutInfo> shown) {
        apps.clear();
        apps.addAll(shown);
        ToastUtil.processLibraryItems(apps);
        groups.clear();
        for (int rank = 0; rank < LIBRARY_ORDER.length; rank++) {
            ShortcutGroup group = new ShortcutGroup(rank, ToastUtil.getLibraryName(LIBRARY_ORDER[rank], getContext()));
            for (ShortcutInfo info : apps) {
                int library = info.library >= 2 && info.library <= 10 ? info.library : 0;
                if (library == LIBRARY_ORDER[rank]) {
                    group.shortcuts.add(info);
                }
            }
            if (!group.shortcuts.isEmpty()) {
                groups.add(group);
            }
        }
        libraryAdapter.notifyDataSetChanged();
        afterTextChanged(searchEdit.getText());
    }

    /** Taps tagged by the adapters: an app launches, a group's "more" tile lists all its apps. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof ShortcutInfo) {
            ShortcutInfo info = (ShortcutInfo) tag;
            launcher.checkLockedApp(info, new Launcher.LaunchTask(launcher, v, info.intent, info));
        } else if (tag instanceof ShortcutGroup) {
            searchAdapter.visibleItems = ((ShortcutGroup) tag).shortcuts;
            searchAdapter.notifyDataSetChanged();
            showSearchList(true);
        } else if (v == searchEdit && searchEdit.length() == 0) {
            showSearchList(false);
        }
    }

    public void showSearchList(boolean show) {
        searchList.setVisibility(show ? VISIBLE : GONE);
        groupList.setVisibility(show ? GONE : VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            searchAdapter.visibleItems = apps;
            searchAdapter.notifyDataSetChanged();
            showSearchList(false);
        } else {
            filter.filter(s);
            showSearchList(true);
        }
    }
}
