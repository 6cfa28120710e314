// Stand-in for the ads SDK's app event binder (not served).
package h.c.b.a.h.a;

public interface rs {
}
