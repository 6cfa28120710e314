package app.model;

import com.android.launcher3.ItemInfo;

/**
 * Pairs an item with its launch count; the int constructor widens it to long.
 */
public class ItemWrapper{
    public ItemInfo itemInfo;

    public long launchCount;
    public int type;

    public ItemWrapper(){

    }

    public ItemWrapper(ItemInfo itemInfo, int launchCount){
        this.itemInfo = itemInfo;
        this.launchCount = launchCount;
    }
}
