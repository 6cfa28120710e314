// Stand-in for the ads SDK's ad listener binder of the loader (not served).
package h.c.b.a.h.a;

public interface ry {
}
