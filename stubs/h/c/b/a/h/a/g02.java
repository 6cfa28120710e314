// Stand-in for the ads SDK's ad request component (not served).
package h.c.b.a.h.a;

public class g02 {
    public final android.content.Context a;
    public final op b;
    public final String c;
    public final rc2 d;
    public final yz1 e;
    public final qd2 f;

    public g02(android.content.Context context, op size, String packageName, rc2 settings, yz1 interstitial, qd2 reward) {
        this.a = context;
        this.b = size;
        this.c = packageName;
        this.d = settings;
        this.e = interstitial;
        this.f = reward;
    }
}
