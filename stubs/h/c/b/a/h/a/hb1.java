// Stand-in for the ads SDK's listener set handed to the loader (not served).
package h.c.b.a.h.a;

import androidx.collection.SimpleArrayMap;

public class hb1 {
    public final ry a;
    public final oy b;
    public final ez c;
    public final InstreamAdLoadCallback e;
    public final SimpleArrayMap<String, xy> f;

    public hb1(gb1 listeners) {
        this.a = listeners.a;
        this.b = listeners.b;
        this.c = listeners.c;
        this.e = listeners.e;
        this.f = new SimpleArrayMap<>(listeners.f);
    }
}
