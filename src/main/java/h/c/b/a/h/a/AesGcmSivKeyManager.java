/*
 * Supports another key type in the same way as the other key managers: a type URL, parsing from
 * bytes, a key check, and a factory built from formats. The static i() builds a format with its
 * zzb field set to the first argument and pairs that format with the second argument.
 */
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager extends vv2 {
    public static sv2<u03> i(int zzb, int i) {
        y63 builder = (t03) u03.zzf.l();
        if (builder.h_4) {
            builder.g();
            builder.h_4 = false;
        }
        ((u03) builder.g).zzb = zzb;
        return new sv2<>((u03) builder.j(), i);
    }

    @Override
    public final g83 b(a63 data) {
        o63 registry = o63.a();
        return (r03) b73.k(r03.zzf, data, registry);
    }

    @Override
    public final void c(g83 key) throws GeneralSecurityException {
        // Unlike the EAX manager, this check has no IV size rule; the key only goes through the
        // two b53 checks.
        r03 r03 = (r03) key;
        b53.b(r03.zzb, 0);
        b53.a(r03.zze.k());
    }

    public AesGcmSivKeyManager() {
        super(r03.class, new ex2(jv2.class));
    }

    @Override
    public final String a() {
        return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    }

    @Override
    public final int g() {
        return 3;
    }

    @Override
    public final tv2<u03, r03> f() {
        return new fx2(this, u03.class);
    }
}
