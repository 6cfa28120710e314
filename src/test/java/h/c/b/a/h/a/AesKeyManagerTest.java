/*
 * Robolectric tests of key checks and key-format building. The helper key assembles a c03 with a
 * chosen version, a byte array of keySize as zzf, and params whose zzb is ivSize. The first test
 * passes such keys to AesEaxKeyManager.c, and x03 keys to AesSivKeyManager.c. It expects a
 * GeneralSecurityException for each rejected combination. The second test checks the template from
 * AesEaxKeyManager.i, and that an i2 already built from h2 keeps its values after the builder
 * changes.
 */
package h.c.b.a.h.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.GeneralSecurityException;

@RunWith(RobolectricTestRunner.class)
public class AesKeyManagerTest {

    private static c03 key(int version, int keySize, int ivSize) {
        c03 key = new c03();
        key.zzb = version;
        key.zzf = a63.of(new byte[keySize]);
        key.params = new i03();
        key.params.zzb = ivSize;
        return key;
    }

    @Test
    public void keyManagersCheckVersionKeySizeAndIvSize() throws Exception {
        // Accepted cases: version 0 with a 16-byte key and ivSize 12, and version 0 with a 32-byte
        // key and ivSize 16. Each rejected case below changes one of these: version 1, a 24-byte
        // key, or ivSize 8.
        new AesEaxKeyManager().c(key(0, 16, 12));
        new AesEaxKeyManager().c(key(0, 32, 16));
        assertThrows(GeneralSecurityException.class, () -> new AesEaxKeyManager().c(key(1, 16, 12)));
        assertThrows(GeneralSecurityException.class, () -> new AesEaxKeyManager().c(key(0, 24, 12)));
        assertThrows(GeneralSecurityException.class, () -> new AesEaxKeyManager().c(key(0, 16, 8)));

        x03 sivKey = new x03();
        sivKey.zze = a63.of(new byte[64]);
        // For AesSivKeyManager a 64-byte zze is accepted, while the same object set to 32 bytes is
        // rejected.
        new AesSivKeyManager().c(sivKey);
        sivKey.zze = a63.of(new byte[32]);
        assertThrows(GeneralSecurityException.class, () -> new AesSivKeyManager().c(sivKey));
    }

    @Test
    public void keyFormatBuildsThroughTheBuildersWithoutChangingABuiltMessage() {
        sv2<f03> template = AesEaxKeyManager.i(32, 12, 1);
        assertEquals(32, template.a.zze);
        assertEquals(16, template.a.params.zzb);
        // The template's b holds the third argument passed to i, here 1.
        assertEquals(1, template.b);

        h2 builder = new h2().m(5L);
        i2 first = builder.j();
        builder.n(6L);
        // first was built after m(5L) only, so its zzb is 4. After n(6L), a fresh build reads 4 |
        // 8 = 12. This shows that the later call did not reach the message already built.
        assertEquals(4, first.zzb);
        assertEquals(4 | 8, builder.j().zzb);
        assertEquals(5L, builder.j().zzg);
        assertEquals(6L, builder.j().zzh);
    }
}
