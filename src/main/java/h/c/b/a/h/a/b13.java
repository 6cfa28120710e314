/*
 * Value type with two int fields and a static default instance registered in b73.zzb; p answers
 * requests selected by dynamicType.
 */
package h.c.b.a.h.a;

public final class b13
		extends b73<b13, a13>
		implements h83 {
	public static final b13 zzf = new b13();
	public int zzb;
	public int zze;

	static {
		b73.zzb.put(b13.class, zzf);
	}

	@Override
	public final Object p(int dynamicType, Object arg0, Object arg1) {
		// Cases are offset by one: dynamicType 1 gives byte 1, 3 a p83 over zzf, 4 a new b13, 5 a
		// new a13, 6 zzf, others null.
		switch (dynamicType - 1) {
			case 0:
				return (byte) 1;
			case 2: {
				Object[] objects = {"", ""};
				return new p83(zzf, "", objects);
			}
			case 3:
				return new b13();
			case 4:
				return new a13(null);
			case 5:
				return zzf;
			default:
				return null;
		}
	}
}
