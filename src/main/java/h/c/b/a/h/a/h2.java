/*
 * Builder for i2 messages whose setters m, n and o store a long in zzg, zzh or zzi and set
 * presence bits 4, 8 and 16 in zzb. Each setter first calls g() and clears h_4 when h_4 is set,
 * then returns this for chaining.
 */
package h.c.b.a.h.a;

public final class h2 extends y63<i2, h2> implements h83 {
    public h2() {
        super(i2.zzj);
    }

    public final h2 m(long value) {
        // After h_4 is cleared, later setters write straight into the current message without
        // calling g() again.
        if (this.h_4) {
            g();
            this.h_4 = false;
        }
        i2 message = this.g;
        message.zzb |= 4;
        message.zzg = value;
        return this;
    }

    public final h2 n(long value) {
        if (this.h_4) {
            g();
            this.h_4 = false;
        }
        i2 message = this.g;
        message.zzb |= 8;
        message.zzh = value;
        return this;
    }

    public final h2 o(long value) {
        if (this.h_4) {
            g();
            this.h_4 = false;
        }
        // Example: calling m(5) and then o(7) sets bits 4 and 16, so zzb gains 20, with zzg = 5
        // and zzi = 7.
        i2 message = this.g;
        message.zzb |= 16;
        message.zzi = value;
        return this;
    }

    public h2(g2 marker) {
        super(i2.zzj);
    }

}
