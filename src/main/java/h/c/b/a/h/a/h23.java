/*
 * Message class with a k23 field and two int fields, whose default instance zzg is registered in
 * b73.zzb when the class loads; p returns per-operation results selected by code.
 */
package h.c.b.a.h.a;

public final class h23 extends b73<h23, g23> implements h83 {
    public static final h23 zzg = new h23();
    public k23 zzb;
    public int zze;
    public int zzf;

    static {
        b73.zzb.put(h23.class, zzg);
    }

    @Override
    public final Object p(int methodToInvoke, Object arg0, Object arg1) {
        // Generated-message operation selected by methodToInvoke.
        switch (methodToInvoke - 1) {
            // Code 1 yields byte 1, and codes 4, 5 and 6 yield a new message, a new g23 builder
            // and the default instance; code 2 and unknown codes yield null.
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // The p83 pairs the default instance with a three-entry info array.
                return new p83(zzg, "", new Object[]{"", "", ""});
            case 3:
                return new h23();
            case 4:
                return new g23(null);
            case 5:
                return zzg;
            default:
                break;
        }
        return null;
    }
}
