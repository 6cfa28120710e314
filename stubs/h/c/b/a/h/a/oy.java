// Stand-in for the ads SDK's ad manager ad listener binder (not served).
package h.c.b.a.h.a;

public interface oy {
}
