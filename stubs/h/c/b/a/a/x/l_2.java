// Stand-in for the ads SDK's overlay parameters (not served).
package h.c.b.a.a.x;

public class l_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final float d;
    public final boolean e;
    public final Object f;
    public final Object g;

    public l_2(boolean volumeEnabled, boolean compactScreen, boolean muted, float volume, boolean startMuted,
               Object first, Object second) {
        this.a = volumeEnabled;
        this.b = compactScreen;
        this.c = muted;
        this.d = volume;
        this.e = startMuted;
        this.f = first;
        this.g = second;
    }
}
