// Stand-in for the ads SDK's signal provider (not served).
package h.c.b.a.h.a;

public interface r62<T> {
    su2<T> zza();
}
