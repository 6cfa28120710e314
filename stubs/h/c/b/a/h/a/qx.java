// Stand-in for the ads SDK's native ad attribution binder (not served).
package h.c.b.a.h.a;

public interface qx {
}
