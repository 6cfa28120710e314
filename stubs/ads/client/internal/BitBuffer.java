// Stand-in for an internal type of the mobile ads SDK (not served): a set of flags.
package ads.client.internal;

import android.util.SparseBooleanArray;

public class BitBuffer {
    public boolean closed;
    public final SparseBooleanArray bits = new SparseBooleanArray();
}
