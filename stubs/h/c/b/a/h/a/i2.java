// Stand-in for the ads SDK's timing message (not served).
package h.c.b.a.h.a;

public class i2 extends b73<i2, h2> implements h83 {
    public static final i2 zzj = new i2();
    public int zzb;
    public long zzg;
    public long zzh;
    public long zzi;

    static {
        b73.zzb.put(i2.class, zzj);
    }

    @Override
    public Object p(int method, Object a, Object b) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // Describes no fields here, unlike generated messages, which list theirs.
                return new p83(zzj, "", new Object[0]);
            case 4:
                return new i2();
            case 5:
                return new h2();
            case 6:
                return zzj;
            default:
                return null;
        }
    }
}
