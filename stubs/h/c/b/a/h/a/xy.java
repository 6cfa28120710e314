// Stand-in for the ads SDK's custom format ad listener binder (not served).
package h.c.b.a.h.a;

public interface xy {
}
