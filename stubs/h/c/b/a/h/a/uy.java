// Stand-in for the ads SDK's custom click listener binder (not served).
package h.c.b.a.h.a;

public interface uy {
}
