/*
 * Holds one mutable Cursor reference, null until assigned.
 */
package app.dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {}

    public CursorHolder(ThreadLocalLong threadLocal) {}
}
