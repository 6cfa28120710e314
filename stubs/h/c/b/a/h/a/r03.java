// Stand-in for the ads SDK's AES-GCM-SIV key (not served).
package h.c.b.a.h.a;

public class r03 extends b73<r03, q03> implements h83 {
    public static final r03 zzf = new r03();
    public int zzb;
    public a63 zze;

    static {
        b73.zzb.put(r03.class, zzf);
    }

    @Override
    public Object p(int method, Object a, Object b) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new p83(zzf, "", new Object[0]);
            case 4:
                return new r03();
            case 5:
                return new q03();
            case 6:
                return zzf;
            default:
                return null;
        }
    }
}
