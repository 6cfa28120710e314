// Stand-in for the ads SDK's native ad media content binder (not served).
package h.c.b.a.h.a;

public interface jx {
}
