/*
 * Supports a key type whose keys must be exactly 64 bytes long. It reports the type URL, parses
 * keys from bytes, builds its factory through f(), and in c() rejects keys of any other length.
 */
package h.c.b.a.h.a;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * Key manager for {@code AesSivKey} keys.
 */
public final class AesSivKeyManager extends vv2 {
	public AesSivKeyManager() {
		super(
				x03.class, new xx2(mv2.class));
	}

	@Override
	public final int g() {
		return 3;
	}

	@Override
	public final String a() {
		return "type.googleapis.com/google.crypto.tink.AesSivKey";
	}

	@Override
	public final void c(g83 key) throws GeneralSecurityException {
		x03 keyProto = (x03) key;
		b53.b(keyProto.zzb, 0);
		// The length is checked here directly; e.g. a 32-byte key throws InvalidKeyException
		// naming 32, and that exception is itself a GeneralSecurityException.
		if (keyProto.zze.k() != 64) {
			int keySize = keyProto.zze.k();
			throw new InvalidKeyException(
					"invalid key size: " + keySize + ". Valid keys must have 64 bytes.");
		}
	}

	@Override
	public final g83 b(a63 byteString) {
		return (x03) b73.k(x03.zzf, byteString, o63.a());
	}

	@Override
	public final tv2<b13, x03> f() {
		return new yx2(this, b13.class);
	}
}
