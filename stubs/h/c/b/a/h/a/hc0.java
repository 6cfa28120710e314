// Stand-in for the ads SDK's rewarded ad callback binder (not served).
package h.c.b.a.h.a;

public interface hc0 {
}
