// Stand-in for the ads SDK's ad action (not served).
package h.c.b.a.h.a;

public interface ai2 {
    void zza();
}
