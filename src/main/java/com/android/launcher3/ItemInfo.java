package com.android.launcher3;

import android.content.ComponentName;
import android.os.Process;
import android.os.UserHandle;

/**
 * An item of the home screen: an application (itemType 0) or a folder (itemType 2).
 */
public class ItemInfo {
    public static final int ITEM_TYPE_APPLICATION = 0;
    public static final int ITEM_TYPE_FOLDER = 2;

    /** The row id in the favorites table, -1 when the item is not stored. */
    public long id = -1;
    public int itemType;
    public UserHandle user = Process.myUserHandle();

    public ComponentName getTargetComponent() {
        return null;
    }
}
