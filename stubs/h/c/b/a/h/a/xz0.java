// Stand-in for the ads SDK's ad lifecycle listener (not served).
package h.c.b.a.h.a;

public interface xz0 {
    void h();

    void k();
}
