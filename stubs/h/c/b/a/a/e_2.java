// Stand-in for the mobile ads SDK's ad request and its builder (the SDK is not served).
package h.c.b.a.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
        public a() {
        }
    }
}
