// Stand-in for the ads SDK's listener set the loader builder collects (not served).
package h.c.b.a.h.a;

import androidx.collection.SimpleArrayMap;

public class gb1 {
    public ry a;
    public oy b;
    public ez c;
    public bz d;
    public InstreamAdLoadCallback e;
    public final SimpleArrayMap<String, xy> f = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, uy> g = new SimpleArrayMap<>();
}
