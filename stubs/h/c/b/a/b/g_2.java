// Stands in for Play services' app-set feature list under its renamed name.
package h.c.b.a.b;

public final class g_2 {
    public static final h.c.b.a.e.d a = new h.c.b.a.e.d("app_set_id", 1L);
    public static final h.c.b.a.e.d[] b = {a};

    private g_2() {
    }
}
