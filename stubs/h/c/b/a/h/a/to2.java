// Stand-in for the ads SDK's transform (not served).
package h.c.b.a.h.a;

public interface to2 {
    Object a(Object input);
}
