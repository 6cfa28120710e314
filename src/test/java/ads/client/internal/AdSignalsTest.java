/*
 * Robolectric tests for the ad signal pieces: the view signal provider built by AdViewFactory, the
 * time-window cache in front of a provider, app-open and schema bundle keys, the proc-stats task
 * that calls a method found by reflection, and the presence bits of the message types. Shared
 * static state such as the SDK flags and the default-instance registry is read and written
 * directly.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsTest {
    /**
     * Public and static with a Context parameter, so getMethod finds it and the task can call it;
     * its three ints become the expected stats.
     */
    public static int[] procStats(android.content.Context context) {
        return new int[] {1, 2, 3};
    }

    @Test
    public void adViewFactoryHandsTheViewGroupAndContextToViewSignalProvider() {
        List<Callable> submitted = new ArrayList<>();
        ContextModule context = new ContextModule();
        context.context = RuntimeEnvironment.getApplication();
        ViewGroupModule views = new ViewGroupModule();
        views.holder.viewGroup = new FrameLayout(context.context);
        // The executor supplier records each submitted callable and returns null, so nothing
        // actually runs.
        AdViewFactory factory = new AdViewFactory(() -> callable -> {
            submitted.add(callable);
            return null;
        }, context, new RequestConfigModule(), views);
        ViewSignalProvider provider = (ViewSignalProvider) factory.get();
        assertSame(views.holder.viewGroup, provider.rootView);
        assertSame(context.context, provider.context);
        // provide is expected to submit a ViewSignalCallable that points back to this provider.
        provider.provide();
        assertSame(provider, ((ViewSignalCallable) submitted.get(0)).provider);
    }

    @Test
    public void cachingProviderAsksItsDelegateOncePerWindow() {
        long[] now = {0};
        int[] calls = {0};
        // The delegate counts its calls; the window is 100 and the clock reads now[0], so the test
        // controls time.
        CachingSignalProvider<ViewSignal> cache = new CachingSignalProvider<>(() -> {
            calls[0]++;
            return new SignalFutureImpl<>();
        }, 100, () -> now[0]);
        cache.provide();
        cache.provide();
        // Both calls fall at time 0, inside one window, so the delegate runs once.
        assertEquals(1, calls[0]);
        // At 101 the window has passed, so the next call goes to the delegate again.
        now[0] = 101;
        cache.provide();
        assertEquals(2, calls[0]);
    }

    @Test
    public void appOpenSignalsWriteTheirKeysByTheFlags() {
        ClientVersionInfo version = new ClientVersionInfo();
        version.clientVersion = 10;
        DeviceOrientationInfo orientation = new DeviceOrientationInfo();
        orientation.orientationType = 2;
        // Client version 10 is over the minimum of 5, and app-switched is on; these flags are
        // written into the shared current registry.
        SdkRegistry.current.flags.write(ConfigFlags.appOpenVersionMin, 5);
        SdkRegistry.current.flags.write(ConfigFlags.appSwitchedEnabled, true);
        Bundle bundle = new Bundle();
        SignalContributor signals = new AppOpenSignals(orientation, version, true);
        signals.contribute(bundle);
        // The value matches the orientation type of 2 set above.
        assertEquals("2", bundle.getString("app_open_version"));
        assertTrue(bundle.getBoolean("app_switched"));
        assertEquals("l", bundle.getString("avo"));
        SchemaHolder schema = new SchemaHolder();
        schema.schemaInfo.name = "s";
        new SchemaBundleWriter(schema).contribute(bundle);
        assertEquals("s", bundle.getString("key_schema"));
    }

    @Test
    public void procStatsTaskWritesTheStatsTheFoundMethodGives() throws Exception {
        Method target = AdSignalsTest.class.getMethod("procStats", android.content.Context.class);
        // findMethod is overridden so any lookup yields the local procStats method.
        ClientContext client = new ClientContext(RuntimeEnvironment.getApplication(), java.util.concurrent.Executors.newSingleThreadExecutor(), null, null) {
            @Override
            public Method findMethod(String className, String methodName) {
                return target;
            }
        };
        StatsMessage shared = new StatsMessage();
        StatsSource builder = new StatsSource(shared);
        // The stats 1, 2 and 3 are expected in the message the source holds, with bit 0x200000 set
        // to mark them present.
        new ProcStatsTask(client, builder, 1).call();
        StatsMessage message = (StatsMessage) builder.instance;
        assertEquals(1, message.firstStat);
        assertEquals(2, message.secondStat);
        assertEquals(3, message.thirdStat);
        assertEquals(0x200000, message.bitField & 0x200000);
        // The shared message still reads 0, so the task wrote into a message other than the one
        // the source began with.
        assertEquals(0, shared.firstStat);
        MethodLoader loader = new MethodLoader(client, "c", "m");
        // The loader finishes in the background; the latch is awaited for at most five seconds
        // before loadedMethod is read.
        assertTrue(loader.loadLatch.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertSame(target, loader.loadedMethod);
        StatsSource untouched = new StatsSource(shared);
        // With a client built from nulls, the task leaves the source holding the shared instance.
        new ProcStatsTask(new ClientContext(null, null, null, null), untouched, 1).call();
        assertSame(shared, untouched.instance);
    }

    @Test
    public void messagesStoreTheirValuesAndPresenceBits() {
        ConfigMessage message = new ConfigMessage();
        // Setting the tag also sets presence bit 2 in bitField0.
        ConfigMessage.setTag(message, "x");
        assertEquals("x", message.tag);
        assertEquals(2, message.bitField0 & 2);
        // setMode(3) is expected to store mode 2 and set presence bit 1, while the builder is not
        // yet marked as built.
        AdRequestBuilder builder = new AdRequestBuilder().setMode(3);
        assertEquals(2, builder.instance.mode);
        assertEquals(1, builder.instance.bitField);
        assertEquals(0, AdRequestProto.DEFAULT_INSTANCE.mode);
        assertFalse(builder.isBuilt);
        // The registry of default instances maps the class to its own DEFAULT_INSTANCE.
        assertSame(SignalsMessage.DEFAULT_INSTANCE, ProtoMessage.defaultInstances.get(SignalsMessage.class));
        assertTrue(SignalsMessage.DEFAULT_INSTANCE.dispatch(5, null, null) instanceof EventMessageBuilder);
    }
}
