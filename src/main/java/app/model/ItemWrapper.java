package app.model;

import com.android.launcher3.ItemInfo;

/**
 * Pairs an item with an index; the int constructor widens it to long.
 */
public class ItemWrapper{
    public ItemInfo itemInfo;

    public long index;
    public int type;

    public ItemWrapper(){

    }

    public ItemWrapper(ItemInfo itemInfo, int index){
        this.itemInfo = itemInfo;
        this.index = index;
    }
}
