/*
 * Deferred action that, when zza runs, passes the stored key to D0 on the host's a field.
 */
package h.c.b.a.h.a;

public final class ay1 implements ai2 {
    public final cy1 a;
    public final mv b;

    public ay1(cy1 host, mv key) {
        this.a = host;
        this.b = key;
    }

    @Override
    public final void zza() {
        cy1 host = this.a;
        mv key = this.b;
        host.a.D0(key);
    }
}
