/*
 * A folder item on the desktop, marked with the folder item type, holding its title and its apps.
 */
package com.android.launcher3;

import java.util.ArrayList;

/**
 * A folder of apps.
 */
public class FolderInfo extends ItemInfo {
    public CharSequence title;
    public final ArrayList<ShortcutInfo> contents = new ArrayList<>();

    public FolderInfo() {
        itemType = ITEM_TYPE_FOLDER;
    }
}
