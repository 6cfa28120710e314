/*
 * A Robolectric test that builds RewardedAdOverlayLauncher from hand-made parts and checks the
 * AdOverlayInfoParcel it hands on, read back from n_2.shown. Anonymous vl0, r81 and jp0 objects
 * supply the web view, the overlay listener and a session whose g returns a no-op lambda. config
 * provides request and response ids, cf2 provides signals, and VolumeState provides muted and
 * volume. calls records web view enabling and the completion callback, so the test can check both
 * and their order.
 */
package h.c.b.a.h.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.client.internal.VolumeState;
import h.c.b.a.a.x.a.n_2;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdOverlayLauncherTest {

    @Test
    public void overlayLauncherHandsTheOverlayParcelOn() {
        List<String> calls = new ArrayList<>();
        vl0 webView = new vl0() {
            @Override
            public boolean I() {
                return false;
            }

            @Override
            public void I0(boolean enabled) {
                calls.add("web view enabled " + enabled);
            }

            @Override
            public void g0() {
            }
        };
        r81 overlayListener = new r81() {
        };
        jp0 session = new jp0() {
            @Override
            public Object f() {
                return null;
            }

            @Override
            public gg1 g() {
                return (View view, boolean overlay, VolumeState volume) -> {
                };
            }
        };
        // Q0 supplies the overlay listener that the parcel must carry as this very object.
        session.Q0 = () -> overlayListener;
        le2 config = new le2();
        config.r = new ed2();
        config.r.a = "request";
        config.r.b = "response";
        cf2 parameters = new cf2();
        parameters.f = "signals";
        VolumeState volume = new VolumeState();
        volume.muted = true;
        volume.volume = 0.5f;

        RewardedAdOverlayLauncher launcher = new RewardedAdOverlayLauncher(RuntimeEnvironment.getApplication(), null, parameters, new hg0(), config,
                h.c.b.a.e.p.d.Z((lg1) session), webView, volume, true);
        // The callback only records "callback", so its place in calls shows when a ran it relative
        // to enabling the web view.
        launcher.a(true, RuntimeEnvironment.getApplication(), () -> calls.add("callback"));

        AdOverlayInfoParcel shown = n_2.shown;
        // assertSame checks identity, so the parcel must hold these exact objects rather than
        // copies.
        assertSame(webView, shown.webView);
        assertSame(overlayListener, shown.listener);
        assertEquals("response", shown.responseId);
        assertEquals("request", shown.requestId);
        assertEquals("signals", shown.signals);
        assertTrue(shown.parameters.c);
        // d must equal volume.volume, 0.5, exactly, since the delta is 0f. e must carry
        // volume.muted.
        assertEquals(0.5f, shown.parameters.d, 0f);
        assertTrue("start muted", shown.parameters.e);
        // Order matters: the web view is enabled with true before the callback runs, and each
        // happens once.
        assertEquals(List.of("web view enabled true", "callback"), calls);
    }
}
