// Stand-in for the ads SDK's banner ad listener binder (not served).
package h.c.b.a.h.a;

public interface ur {
}
