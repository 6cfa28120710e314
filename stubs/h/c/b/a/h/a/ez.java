// Stand-in for the ads SDK's native-ad-loaded listener binder (not served).
package h.c.b.a.h.a;

public interface ez {
}
