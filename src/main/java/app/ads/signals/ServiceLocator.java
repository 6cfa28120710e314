/*
 * Builds one set of ad-request components and exposes them as public final fields, with a shared
 * set available through the static INSTANCE. The constructor creates each component into a local
 * first and only then assigns all fields in one block, so every field is written exactly once. The
 * buffer pool is the one component whose concrete class depends on the device, picked from the
 * running SDK level. The JSON mapper is the one built from other objects, and the clock is the one
 * not created here but taken from an existing shared instance.
 */
package app.ads.signals;

import android.os.Build;

import ads.client.internal.ConfigReader;
import ads.client.internal.ConnectionPool;
import ads.client.internal.CookieStore;
import ads.client.internal.Dispatcher;
import ads.client.internal.FileStore;
import ads.client.internal.FormTracker;
import ads.client.internal.JsonMapper;
import ads.client.internal.JsonMapperImpl;
import ads.client.internal.JsonParserFactory;
import ads.client.internal.JsonWriterFactory;
import ads.client.internal.KeyStore;
import ads.client.internal.LocationProvider;
import ads.client.internal.LogSink;
import ads.client.internal.MetricsReporter;
import ads.client.internal.NetworkMonitor;
import ads.client.internal.Renderer;
import ads.client.internal.Timer;
import app.ads.signals.components.DeviceInfo;
import app.ads.signals.components.EventLogger;
import app.ads.signals.components.RequestBuilder;
import app.ads.signals.components.SizeMeter;
import app.ads.signals.util.BannerFactory;
import app.ads.signals.util.BufferPool;
import app.ads.signals.util.BufferPoolApi24;
import app.ads.signals.util.BufferPoolApi26;
import app.ads.signals.util.BufferPoolApi28;
import app.ads.signals.util.DefaultBufferPool;
import app.ads.signals.util.Parser;
import app.ads.signals.util.PathResolver;
import app.ads.signals.util.SessionStore;
import app.ads.signals.util.TextCodec;
import app.ads.signals.util.ViewCache;
import app.common.time.Clock;
import app.common.time.DefaultClock;

/**
 * Service locator for core components of an ad request.
 */
public final class ServiceLocator
{

	/**
	 * Built eagerly during class initialization, so a constructor failure surfaces as an
	 * ExceptionInInitializerError on first use of the class. The constructor stays public, so
	 * other instances can exist, each with its own fresh components.
	 */
	public static final ServiceLocator INSTANCE = new ServiceLocator();

	public final EventLogger eventLogger;

	public final RequestBuilder requestBuilder;

	public final BannerFactory bannerFactory;

	public final FormTracker formTracker;

	/**
	 * Typed as the BufferPool interface, though the constructor always stores a DefaultBufferPool
	 * or one of the SDK-specific classes assignable to it.
	 */
	public final BufferPool bufferPool;

	public final CookieStore cookieStore;

	public final Renderer renderer;

	public final Parser parser;

	public final Timer timer;

	/**
	 * The same DefaultClock.INSTANCE object in every ServiceLocator, unlike the other fields,
	 * which get a new object per locator.
	 */
	public final Clock clock;

	public final Scheduler scheduler;

	public final NetworkMonitor networkMonitor;

	public final SessionStore sessionStore;

	public final LogSink logSink;

	public final ConfigReader configReader;

	public final ConnectionPool connectionPool;

	public final PathResolver pathResolver;

	public final SizeMeter sizeMeter;

	public final DeviceInfo deviceInfo;

	public final Dispatcher dispatcher;

	public final TextCodec textCodec;

	public final JsonMapper jsonMapper;

	public final FileStore fileStore;

	public final LocationProvider locationProvider;

	public final ViewCache viewCache;

	public final KeyStore keyStore;

	public final MetricsReporter metricsReporter;

	/**
	 * Constructs the service locator with default configurations for core components.
	 */
	public ServiceLocator() {
		EventLogger eventLogger = new EventLogger();
		RequestBuilder requestBuilder = new RequestBuilder();
		BannerFactory bannerFactory = new BannerFactory();
		FormTracker formTracker = new FormTracker();
		// Picks the buffer pool implementation matching the running SDK level.
		int sdkInt = Build.VERSION.SDK_INT;
		// Checks run from the highest threshold down, so a device gets the newest variant it
		// qualifies for. For example, SDK 27 fails the 28 check and passes the 26 check, giving
		// BufferPoolApi26, while SDK 23 falls through to DefaultBufferPool. Reordering the checks
		// would let a lower threshold capture higher levels.
		DefaultBufferPool bufferPool = sdkInt >= 28
						 ? new BufferPoolApi28()
						 : (sdkInt >= 26
									? new BufferPoolApi26()
									: (sdkInt >= 24 ? new BufferPoolApi24() : new DefaultBufferPool()));
		CookieStore cookieStore = new CookieStore();
		Renderer renderer = new Renderer();
		Parser parser = new Parser();
		Timer timer = new Timer();
		Clock clock = DefaultClock.INSTANCE;
		Scheduler scheduler = new Scheduler();
		NetworkMonitor networkMonitor = new NetworkMonitor();
		SessionStore sessionStore = new SessionStore();
		LogSink logSink = new LogSink();
		ConfigReader configReader = new ConfigReader();
		ConnectionPool connectionPool = new ConnectionPool();
		PathResolver pathResolver = new PathResolver();
		SizeMeter sizeMeter = new SizeMeter();
		DeviceInfo deviceInfo = new DeviceInfo();
		Dispatcher dispatcher = new Dispatcher();
		TextCodec textCodec = new TextCodec();
		// The field is typed as the JsonMapper interface, while the implementation is wired here
		// with its own new parser and writer factories.
		JsonMapperImpl jsonMapper = new JsonMapperImpl(new JsonParserFactory(), new JsonWriterFactory());
		FileStore fileStore = new FileStore();
		LocationProvider locationProvider = new LocationProvider();
		ViewCache viewCache = new ViewCache();
		KeyStore keyStore = new KeyStore();
		MetricsReporter metricsReporter = new MetricsReporter();
		// Fields are assigned only after every component has been built, so a throwing constructor
		// above leaves no field of this object set.
		this.eventLogger = eventLogger;
		this.requestBuilder = requestBuilder;
		this.bannerFactory = bannerFactory;
		this.formTracker = formTracker;
		this.bufferPool = bufferPool;
		this.cookieStore = cookieStore;
		this.renderer = renderer;
		this.parser = parser;
		this.timer = timer;
		this.clock = clock;
		this.scheduler = scheduler;
		this.networkMonitor = networkMonitor;
		this.sessionStore = sessionStore;
		this.logSink = logSink;
		this.configReader = configReader;
		this.connectionPool = connectionPool;
		this.pathResolver = pathResolver;
		this.sizeMeter = sizeMeter;
		this.deviceInfo = deviceInfo;
		this.dispatcher = dispatcher;
		this.textCodec = textCodec;
		this.jsonMapper = jsonMapper;
		this.fileStore = fileStore;
		this.locationProvider = locationProvider;
		this.viewCache = viewCache;
		this.keyStore = keyStore;
		this.metricsReporter = metricsReporter;
	}
}
