// Stand-in for the ads SDK's native ad image binder (not served).
package h.c.b.a.h.a;

public interface xs {
}
