/*
 * Robolectric tests of AdLoaderBuilder and NativeAdOptionsCreator. The first test registers a
 * failure callback, an ez listener and a custom-format listener, then builds a loader. It checks
 * the format lists gathered in h_4 and that h_4.b holds a value. It then makes the loader load and
 * expects exactly one NO_FILL failure after the main looper runs. The second test writes an fx to
 * a Parcel, rewinds it and reads it back through the creator to check that each field survives.
 */
package h.c.b.a.h.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.client.internal.dt;
import ads.client.internal.et;
import h.c.b.a.a.k_2;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderBuilderTest {

    @Test
    public void builderListsTheFormatsOfItsListenersAndItsLoaderAnswersNoFill() throws Exception {
        AdLoaderBuilder builder = new AdLoaderBuilder(new pn0(), RuntimeEnvironment.getApplication(), "unit");
        List<k_2> failures = new ArrayList<>();
        // failures::add collects every k_2 the builder reports, so the test can count them
        // afterwards.
        builder.P3(failures::add);
        builder.M0(new ez() {
        });
        builder.j3("custom", new xy() {
        }, null);

        dr loader = builder.b();
        // List equality compares element by element, so the builder must record "6" before "3",
        // not only both.
        assertEquals(Arrays.asList("6", "3"), builder.h_4.f);
        assertEquals(Arrays.asList("custom"), builder.h_4.g_3);
        assertNotNull("a default ad size", builder.h_4.b);

        loader.l2(new et(new dt()));
        // Idling the main looper lets any callbacks posted by l2 run before the failures are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
        assertEquals(k_2.NO_FILL, failures.get(0).a);
    }

    @Test
    public void nativeAdOptionsComeBackFromTheParcelThroughGx() {
        // According to the assertions below, 4 comes back as version, true as
        // returnUrlsForImageAssets, -1 as imageOrientation, 1 as adChoicesPlacement and 2 as
        // mediaAspectRatio. The fu yields videoOptions with startMuted and clickToExpandRequested
        // both true.
        fx options = new fx(4, true, -1, false, 1, new fu(true, false, true), false, 2);
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // Writing leaves the data position at the end of the parcel, so without this rewind the
        // creator would read past the written data.
        parcel.setDataPosition(0);
        fx read = (fx) new NativeAdOptionsCreator().createFromParcel(parcel);
        parcel.recycle();

        assertEquals(4, read.version);
        assertEquals(true, read.returnUrlsForImageAssets);
        assertEquals(-1, read.imageOrientation);
        assertEquals(1, read.adChoicesPlacement);
        assertEquals(2, read.mediaAspectRatio);
        assertEquals(true, read.videoOptions.startMuted);
        assertEquals(true, read.videoOptions.clickToExpandRequested);
    }
}
