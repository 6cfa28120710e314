/*
 * Message class with an int field and a jz2 field, whose shared default instance zzf is registered
 * in b73.zzb when the class loads; p answers operation requests by code, and q and r build and set
 * values.
 */
package h.c.b.a.h.a;

public final class gz2 extends b73<gz2, fz2> implements h83 {
    public static final gz2 zzf;
    public int zzb;
    public jz2 zze;

    static {
        gz2 instance = new gz2();
        zzf = instance;
        b73.zzb.put(gz2.class, instance);
    }

    public gz2() {
    }

    @Override
    public final Object p(int i, Object obj, Object obj2) {
        // Generated-message operation selected by i.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // Code 3 returns a p83 built from the default instance and a field-info array.
                return new p83(zzf, "", new Object[]{"", ""});
            case 3:
                return new gz2();
            case 4:
                return new fz2(null);
            case 5:
                return zzf;
            default:
                break;
        }
        // Code 2 and any code outside 1 to 6 reach this point and yield null.
        return null;
    }

    public static fz2 q() {
        // A builder comes from calling l on the shared default instance, cast to fz2.
        return (fz2) zzf.l();
    }

    public static void r(gz2 message, jz2 value) {
        // getClass() throws NullPointerException for a null value, so zze is never set to null
        // here.
        value.getClass();
        message.zze = value;
    }
}
