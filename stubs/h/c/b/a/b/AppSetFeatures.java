// Stands in for Play services' app-set feature list.
package h.c.b.a.b;

public final class AppSetFeatures {
    public static final h.c.b.a.e.d APP_SET_ID = new h.c.b.a.e.d("app_set_id", 1L);
    public static final h.c.b.a.e.d[] ALL = {APP_SET_ID};

    private AppSetFeatures() {
    }
}
