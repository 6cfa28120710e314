/*
 * Handles one key type: it reports the type URL, parses keys from serialized bytes, validates
 * parsed keys, and builds key formats. The constructor hands the key class and a primitive factory
 * to the base class, and f() supplies the factory that makes new keys from a format. Validation in
 * c() throws GeneralSecurityException for anything the two b53 checks reject, and for an IV size
 * other than 12 or 16 bytes.
 */
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;

/**
 * Key manager for {@code AesEaxKey} keys.
 */
public final class AesEaxKeyManager extends vv2 {
    public AesEaxKeyManager() {
        super(
                c03.class, new xw2(jv2.class));
    }

    @Override
    public final int g() {
        return 3;
    }

    @Override
    public final String a() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final void c(g83 key) throws GeneralSecurityException {
        c03 keyProto = (c03) key;
        b53.b(keyProto.zzb, 0);
        b53.a(keyProto.zzf.k());
        // Only exactly 12 or 16 passes; e.g. an IV size of 8 throws.
        if (keyProto.q().zzb != 12 && keyProto.q().zzb != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final g83 b(a63 byteString) {
        return (c03) b73.k(c03.zzg, byteString, o63.a());
    }

	@Override
    public final tv2<f03, c03> f() {
        return new yw2(this, f03.class);
    }

    /** Creates a key format with the given key size and an IV size of 16 bytes. */
    public static sv2<f03> i(int keySize, int ivSize, int tagSize) {
        y63 formatBuilder = (e03) f03.zzf.l();
        if (formatBuilder.h_4) {
            formatBuilder.g();
            formatBuilder.h_4 = false;
        }
        ((f03) formatBuilder.g).zze = keySize;
        y63 paramsBuilder = (h03) i03.zze.l();
        if (paramsBuilder.h_4) {
            paramsBuilder.g();
            paramsBuilder.h_4 = false;
        }
        ((i03) paramsBuilder.g).zzb = 16;
        // The params message is built before the format, because it is attached to the format's
        // builder just below.
        i03 params = (i03) paramsBuilder.j();
        if (formatBuilder.h_4) {
            formatBuilder.g();
            formatBuilder.h_4 = false;
        }
        f03.r((f03) formatBuilder.g, params);
        // The tag size is not stored in the format; it travels beside the format in the returned
        // sv2.
        return new sv2<>((f03) formatBuilder.j(), tagSize);
    }
}
