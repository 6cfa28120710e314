/*
 * Robolectric tests of h1, PvidSignal, b22.a and ViewSignalProviderFactory. The first test points
 * h1's method field at String.valueOf(Object), runs a and expects yr3.adId to hold the
 * application's string form. It then sets m, g and f on s0 and expects no id. The second test
 * checks the Bundle that PvidSignal writes, what b22.a returns for empty and one-element lists,
 * and the root view, executor and names of the provider the factory builds.
 */
package h.c.b.a.h.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import ads.client.internal.ViewSignalProvider;

@RunWith(RobolectricTestRunner.class)
public class H1Test {

    @Test
    public void adIdTaskReadsThroughTheMethodItFound() throws Exception {
        s0 client = new s0(RuntimeEnvironment.getApplication(), null, null, null);
        yr3 stats = new yr3(null);
        h1 task = new h1(client, stats, 1);
        // Swapping in String.valueOf(Object) as e makes the read return that object's string form.
        // The assertion shows the object is the application.
        task.e = String.class.getMethod("valueOf", Object.class);
        task.a();
        assertEquals(String.valueOf(RuntimeEnvironment.getApplication()), stats.adId);

        // With no advertising id service the id stays unset.
        yr3 other = new yr3(null);
        // A second yr3 is used so that the adId left by the first run cannot satisfy the null
        // check.
        client.m = true;
        client.g = true;
        client.f = new h.c.b.a.a.u.a();
        new h1(client, other, 1).a();
        assertNull(other.adId);
    }

    @Test
    public void signalContributorsAndFactories() {
        Bundle request = new Bundle();
        new PvidSignal("page", 2).a(request);
        // The values land in a nested Bundle inside request, not in request itself.
        Bundle extras = request.getBundle("");
        assertEquals("page", extras.getString("pvid"));
        assertEquals(2, extras.getInt("pvid_s"));

        // Worked cases: an empty list yields null, and a one-element list yields a c22 whose a has
        // size 1.
        assertNull(b22.a.a(new ArrayList<>()));
        assertEquals(1, ((c22) b22.a.a(new ArrayList<>(List.of("x")))).a.size());

        ViewGroup root = new FrameLayout(RuntimeEnvironment.getApplication());
        // One supplier returning "view" and an empty list; the test expects provider.signalNames
        // to be exactly {"view"}.
        xb3<Set<String>> names = new vb3<String>(List.of(() -> "view"), Collections.emptyList());
        ViewSignalProvider provider = (ViewSignalProvider) new ViewSignalProviderFactory(null, new xt0(new ut0(root)),
                RuntimeEnvironment::getApplication, names).a();
        assertSame(root, provider.rootView);
        assertSame(og0.a, provider.executor);
        assertEquals(Set.of("view"), provider.signalNames);
    }
}
