/*
 * Checks which module source each selector picks for given local and remote versions, using fixed
 * version sources and, at the end, the real source with no host present.
 */
package app.dynamite;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionSelectorTest {
    /** Local version 3; the host offers 5. */
    private static final VersionSource HOST_NEWER = new VersionSource() {
        @Override
        public int getRemoteVersion(Context context, String name, boolean useRemote) {
            return 5;
        }

        @Override
        public int getLocalVersion(Context context, String name) {
            return 3;
        }
    };

    @Test
    public void policiesPickLocalRemoteOrNone() {
        Context context = RuntimeEnvironment.getApplication();
        // Local-preferred gives -1 for a fixed version of 3, 0 for a fixed version of 0, and 1
        // when the host offers 5 against the local 3.
        assertEquals(-1, new LocalPreferredSelector().selectModule(context, "m", new FixedVersionSource(3)).selection);
        assertEquals(0, new LocalPreferredSelector().selectModule(context, "m", new FixedVersionSource(0)).selection);
        assertEquals(1, new LocalPreferredSelector().selectModule(context, "m", HOST_NEWER).selection);
        // Remote-preferred gives 1 when the host offers the newer 5 and -1 for a fixed version of
        // 3.
        assertEquals(1, new RemotePreferredSelector().selectModule(context, "m", HOST_NEWER).selection);
        assertEquals(-1, new RemotePreferredSelector().selectModule(context, "m", new FixedVersionSource(3)).selection);
        // Without a host, the real version source finds only what the app packages.
        SelectionResult packaged = new RemotePreferredSelector().selectModule(context, "com.google.android.gms.measurement.dynamite", new DynamiteVersionSource());
        // With no host, the remote-preferred selector gives -1 and reports the packaged local
        // version of 3.
        assertEquals(-1, packaged.selection);
        assertEquals(3, packaged.localVersion);
    }
}
