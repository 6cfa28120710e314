/*
 * A ranked, titled list of ShortcutInfo items.
 */
package app.model;

import com.android.launcher3.ShortcutInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ShortcutGroup {
    public int rank;
    public String title = "name";
    public ArrayList<ShortcutInfo> shortcuts = new ArrayList<ShortcutInfo>();

    public ShortcutGroup(int rank, String title) {
        this.rank = rank;
        this.title = title;
    }

    /**
     * The copy keeps only shortcuts with a target component and records each in map under that
     * component's toString, so a later shortcut with the same component replaces the earlier
     * entry.
     */
    public ShortcutGroup(ShortcutGroup shortcutGroup, HashMap<String, ShortcutInfo> map) {
        rank = shortcutGroup.rank;
        title = shortcutGroup.title;
        for (ShortcutInfo shortcutModel : shortcutGroup.shortcuts) {
            if (shortcutModel.getTargetComponent() != null) {
                shortcuts.add(shortcutModel);
                map.put(shortcutModel.getTargetComponent().toString(), shortcutModel);
            }
        }
    }

    public void removeById(long id){
        // Walking backwards keeps unvisited indexes stable when an item is removed, so every
        // shortcut with a matching id is removed.
        for (int i = shortcuts.size() - 1; i >= 0; --i) {
            ShortcutInfo next = shortcuts.get(i);
            if (next.id == id) {
                shortcuts.remove(i);
            }
        }
    }
}
