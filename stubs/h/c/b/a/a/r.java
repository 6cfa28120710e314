// Stand-in for the mobile ads SDK's video options and their builder (the SDK is not served): a = start muted.
package h.c.b.a.a;

public class r {
    public final boolean a;

    public r(a builder) {
        this.a = builder.a;
    }

    public static class a {
        public boolean a;
    }
}
