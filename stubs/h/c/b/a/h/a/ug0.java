// Stand-in for the ads SDK's engine callback (not served).
package h.c.b.a.h.a;

public interface ug0 {
    void zza();
}
