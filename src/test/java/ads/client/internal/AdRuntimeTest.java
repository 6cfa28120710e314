/*
 * Robolectric tests of the ad runtime's helpers: web view message handlers, the overlay launcher,
 * click URL rewriting, the native ad holder, the volume observer, touch forwarding, and small
 * utilities down to a varint reader and a hand-built safe parcel, ending with the reward load
 * step. RecordingWebView stands in for the ad web view and logs the calls that handlers and
 * launchers make on it, so each test asserts on that log. Several tests set shared static state
 * (flags, registries) before acting.
 */
package ads.client.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.signals.AppInfo;
import app.ads.signals.RequestState;
import app.ads.signals.TouchForwarder;
import app.ads.signals.overlay.OverlayRouter;

@RunWith(RobolectricTestRunner.class)
public class AdRuntimeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Overrides four web view calls to log a readable string instead of acting, so assertions can
     * compare the whole call sequence.
     */
    static class RecordingWebView extends AdWebView {
        final List<String> calls = new ArrayList<>();

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void setTransparentBackground(boolean transparent) {
            calls.add("transparent " + transparent);
        }

        @Override
        public void setPlaying(boolean playing) {
            calls.add("playing " + playing);
        }

        @Override
        public void setActive(boolean active) {
            calls.add("active " + active);
        }

        @Override
        public void sendEvent(String name, Map values) {
            calls.add(name + " " + values);
        }
    }

    @Test
    public void webViewMessagesReachTheirHandlers() {
        RecordingWebView view = new RecordingWebView(context);
        VolumeState state = new VolumeState();
        Map<String, String> blur = new HashMap<>();
        blur.put("transparentBackground", "1");
        blur.put("blur", "1");
        blur.put("blurRadius", "2.5");
        // All three handlers share the FlagKey type and take the view plus a message map, so each
        // can be fed its own message.
        List<FlagKey> handlers = Arrays.asList(new BlurSettingsListener(state), new StateHandler(), CanOpenUrlsHandler.instance);
        // With transparentBackground "1" the handler calls setTransparentBackground(true);
        // afterwards the state reports enabled and muted, and getVolume gives back 2.5, the
        // blurRadius value.
        handlers.get(0).handle(view, blur);
        // A "start" message is expected to turn into setPlaying(true).
        handlers.get(1).handle(view, new HashMap<>(Map.of("start", "")));
        // The handler answers with an openableURLs event that maps the given URL to false.
        handlers.get(2).handle(view, new HashMap<>(Map.of("urls", "https://a.b")));
        assertTrue(state.isEnabledOr(false));
        assertTrue(state.isMuted());
        assertEquals(2.5f, state.getVolume(), 0f);
        assertEquals("[transparent true, playing true, openableURLs {https://a.b=false}]", view.calls.toString());
    }

    @Test
    public void overlayLauncherNotifiesItsCallbackOnceAndStartsTheOverlay() {
        RecordingWebView view = new RecordingWebView(context);
        int[] ready = {0};
        AdOverlayLauncher launcher = new AdOverlayLauncher(context, new ClientVersionInfo(),
                ads.common.util.ViewUtil.immediateFuture(new LoadedAd(() -> null)), new AdConfigData(), view, new AdRequest(), true, new VolumeState());
        // Showing the overlay runs the ready callback exactly once, sets the view active and adds
        // one entry to OverlayRouter.started.
        launcher.showOverlay(true, context, () -> ready[0]++);
        assertEquals(1, ready[0]);
        assertEquals("[active true]", view.calls.toString());
        assertEquals(1, OverlayRouter.started.size());
    }

    @Test
    public void clickUrlRewriterFillsThePlaceholderAndTheQueryParameter() {
        // These flags are static and shared: rewriting only for ad hosts, "{C}" as the placeholder
        // and "gclid" as the query parameter to append.
        FlagStore.onlyAdHosts.set(true);
        FlagStore.placeholder.set("{C}");
        FlagStore.queryParam.set("gclid");
        Transformer rewriter = new ClickUrlRewriter("https://x.doubleclick.net/a?u={C}");
        // Trace: "{C}" becomes "abc", and since the URL already has a query, "&gclid=abc" is
        // appended.
        assertEquals("https://x.doubleclick.net/a?u=abc&gclid=abc", rewriter.apply("abc"));
        // A host outside the ad hosts is returned unchanged, placeholder included.
        assertEquals("https://other.com/a?u={C}", new ClickUrlRewriter("https://other.com/a?u={C}").apply("abc"));
        // A null click id leaves the URL as it was, placeholder kept.
        assertEquals("https://x.doubleclick.net/a?u={C}", rewriter.apply(null));
    }

    @Test
    public void nativeAdHolderReadsTheRemoteAd() {
        double[] rating = {-1.0};
        // The star rating is read from a mutable array so one remote can give both a negative and
        // a valid value; getBodyText throws to test error handling.
        RemoteNativeAd remote = new RemoteNativeAd() {
            public List getImages() {
                return null;
            }

            public List getVideos() {
                return null;
            }

            public ImageRemote getPrimaryImage() {
                return null;
            }

            public Object getMediaContent() {
                return null;
            }

            public String getAdvertiserName() {
                return "shop";
            }

            public double getStarRatingValue() {
                return rating[0];
            }

            public String getBodyText() throws RemoteException {
                throw new RemoteException();
            }
        };
        NativeAdHolder holder = new NativeAdHolder(remote);
        // A rating of -1 is expected to come back as null, while 4.5 passes through unchanged.
        assertNull(holder.getStarRating());
        rating[0] = 4.5;
        assertEquals(4.5, holder.getStarRating(), 0);
        assertEquals("shop", holder.getAdvertiser());
        // The RemoteException from getBodyText turns into a null body instead of propagating.
        assertNull(holder.getBody());
    }

    @Test
    public void volumeObserverPublishesTheMusicVolumeToEachSession() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Sets the music stream to a third of its maximum; the expected value is the volume
        // divided by the maximum, as a float between 0 and 1.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 3, 0);
        float expected = (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float[] heard = {0};
        // The session is added to the shared static registry, so the observer can reach it through
        // that registry.
        SessionRegistry.instance.sessions.add(new TrackedSession(volume -> heard[0] = volume));
        VolumeTracker tracker = new VolumeTracker();
        // One onChange must write the volume ratio into the tracker and also push it to each
        // registered session.
        new VolumeObserver(new Handler(Looper.getMainLooper()), context, null, tracker).onChange(false);
        assertEquals(expected, tracker.volume, 0.001f);
        assertEquals(expected, heard[0], 0.001f);
    }

    @Test
    public void signalTasksDescribeTheAppAndForwardTouches() {
        AppInfo info = new AppInfo(context, "unit");
        // The package version is expected to begin with the package name followed by a dash.
        assertTrue(info.packageVersion.startsWith(context.getPackageName() + "-"));
        RequestState state = new RequestState();
        state.responseHolder = new ResponseHolder(SignalRequest.create(null, null, false));
        List<MotionEvent> touches = new ArrayList<>();
        // The touch inspector just collects events, so the test can check which object was
        // forwarded.
        state.responseHolder.touchInspector = touches::add;
        MotionEvent event = MotionEvent.obtain(0, 0, 0, 1f, 1f, 0);
        // onTouch returns false, leaving the event unconsumed, and passes that same MotionEvent
        // object on.
        assertFalse(new TouchForwarder(state).onTouch(null, event));
        assertSame(event, touches.get(0));
    }

    @Test
    public void smallRuntimeHelpersDoTheirJobs() throws Exception {
        List<Exception> reported = new ArrayList<>();
        // The inner executor always rejects; the wrapper hands the exception to the reporter
        // instead of throwing it.
        new ExecutorWrapper(command -> {
            throw new RejectedExecutionException();
        }, reported::add).execute(() -> { });
        assertEquals(1, reported.size());
        List<String> engine = new ArrayList<>();
        java.util.concurrent.CountDownLatch released = new java.util.concurrent.CountDownLatch(1);
        // Runs the task once with connection state 1 and once with 0; only state 0 leads to
        // reject, and the latch of one count has to be released within five seconds.
        for (int state : new int[] {1, 0}) {
            new LoadTimeoutTask(new SessionLock(), new Connection() {
                public int getState() {
                    return state;
                }

                public void reject() {
                    engine.add("rejected " + state);
                }
            }, released::countDown).run();
        }
        assertTrue(released.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals("[rejected 0]", engine.toString());
        assertEquals(Arrays.asList("a", "b"), NonNullListFilter.instance.apply(Arrays.asList("a", null, "b")));
        // After a section is started and three data bytes appended, closing it is expected to
        // leave a length of 5.
        NalUnitBuffer nal = new NalUnitBuffer(7);
        nal.startSection(7);
        nal.appendData(new byte[] {1, 2, 3}, 0, 3);
        nal.endSection(1);
        assertEquals(5, nal.length);
        // In this varint form the first set bit gives the length: 0x81 has it first, so it is one
        // byte and the other seven bits give 1.
        assertEquals(1, new VarIntReader().readVarInt(new DefaultMediaInput(new ByteArrayInputStream(new byte[] {(byte) 0x81}))));
        // 0x09 is 00001001: the set bit in fifth place means five bytes, the bits after it give 1,
        // and four zero bytes follow, so the value is 1 << 32.
        assertEquals(1L << 32, new VarIntReader().readVarInt(new DefaultMediaInput(new ByteArrayInputStream(new byte[] {0x09, 0, 0, 0, 0}))));
        Parcel parcel = Parcel.obtain();
        int start = parcel.dataPosition();
        // Builds a safe parcel by hand in the layout ParcelReader reads: an object header with the
        // 0x4F45 id whose size follows as a separate int, first written as 0 and patched later.
        parcel.writeInt(0xFFFF0000 | 0x4F45);
        parcel.writeInt(0);
        int body = parcel.dataPosition();
        // Field 1 also uses the separate size int, since its size is only known after the string
        // is written.
        parcel.writeInt(0xFFFF0000 | 1);
        int size = parcel.dataPosition();
        parcel.writeInt(0);
        int text = parcel.dataPosition();
        parcel.writeString("t");
        int end = parcel.dataPosition();
        // Goes back to patch both sizes: the field covers only the string bytes, and the object
        // covers everything after the object size int.
        parcel.setDataPosition(size);
        parcel.writeInt(end - text);
        parcel.setDataPosition(start + 4);
        parcel.writeInt(end - body);
        // The reader must start at the object header, so the position is rewound before the
        // creator reads.
        parcel.setDataPosition(0);
        // The creator reads field 1 into text, so the holder comes back with "t".
        StringArrayHolder holder = (StringArrayHolder) new StringArrayParcelCreator().createFromParcel(parcel);
        assertEquals("t", holder.text);
    }

    @Test
    public void rewardLoadStepRegistersTheRewardHandlerOnItsWebView() throws Exception {
        RecordingWebView view = new RecordingWebView(context);
        AdBundle bundle = new AdBundle();
        bundle.context = context;
        // Both factory methods return the same recording view, so whichever one the load step
        // calls, the test can inspect that view.
        bundle.viewFactory = new AdBundle.ViewFactory() {
            public FlagValue create(Object viewId, AdConfigData config, Object metadata) {
                return view;
            }

            public h.c.b.a.h.a.vl0 a(Object size, Object a, Object b) {
                return view;
            }
        };
        bundle.loadSessionFactory = new LoadSessionFactoryImpl();
        // A Runnable::run executor runs work on the calling thread, so the future is complete by
        // the time it is read below.
        bundle.executor = Runnable::run;
        AdConfigData config = new AdConfigData();
        config.hasOverlay = true;
        // Running the step must register a RewardHandler for "/reward" on the view, set its
        // settings flag, and yield a session whose handler holds that view.
        SignalFuture result = (SignalFuture) new RewardLoadStep(bundle, config, new RequestConfig(), new WebViewProvider() { }).apply(null);
        assertTrue(view.jsListeners.get("/reward") instanceof RewardHandler);
        assertTrue(view.webViewSettings.flag);
        assertSame(view, ((LoadSession) result.get()).getHandler().view);
    }
}
