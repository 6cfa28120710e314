/*
 * Pairs a drawable with a label and index; the empty constructor leaves index at -1.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class IconEntry {
    public Drawable icon;
    public String label;
    public int index = -1;

    public IconEntry() {
    }
    public IconEntry(Drawable icon, String label, int index) {
        this.icon = icon;
        this.label = label;
        this.index = index;
    }
}
