/*
 * Creates a new AdsSession on every get() call from seventeen injected providers. The providers
 * are stored without being called, so no dependency is resolved until get() runs. Inside get(),
 * some providers are read through Provider.get(). Others are cast to concrete factory types and
 * read through provide(). The JSON value is taken straight from a holder field. The arguments are
 * passed in the order the AdsSession constructor expects, so adding or reordering a dependency
 * means changing the constructor, the fields and this call together.
 */
package ads.client.internal;

import javax.inject.Provider;

import android.content.Context;

import app.common.time.Clock;
import ads.common.util.ViewUtil;

import org.json.JSONObject;

public final class AdsSessionProvider implements Supplier {
    public final Provider<Context> contextProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<JSONObject> jsonProvider;
    public final Provider<Params> paramsProvider;
    public final Provider<Ad> adProvider;
    public final Provider<Token> tokenProvider;
    public final Provider<Version> versionProvider;
    public final Provider<ConfigSource> configProvider;
    public final Provider<Client> clientProvider;
    public final Provider<Location> locationProvider;
    public final Provider<NetworkInfo> networkProvider;
    public final Provider<CacheSource> cacheProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Session> sessionProvider;
    public final Provider<ThreadPool> threadProvider;

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // Precondition: settingsProvider must really be a SettingsFactory. The same holds for the
        // params, ad, location, network and cache providers with their factory types. Any other
        // Provider implementation fails here with a ClassCastException.
        Settings settings = ((SettingsFactory) settingsProvider).provide();
        // The JSON object is read from the holder's field rather than through get(). It is checked
        // for null before any session is built, so a missing value stops construction before the
        // remaining providers are read.
        JSONObject json = ((JsonHolder) jsonProvider).holder.json;
        ViewUtil.checkNotNull(json);
        return new AdsSession(context, settings, json,
                ((ParamsFactory) paramsProvider).provide(),
                ((AdFactory) adProvider).provide(),
                tokenProvider.get(),
                versionProvider.get(),
                configProvider.get(),
                clientProvider.get(),
                ((LocationFactory) locationProvider).provide(),
                ((NetworkFactory) networkProvider).provide(),
                ((CacheFactory) cacheProvider).provide(),
                storageProvider.get(),
                analyticsProvider.get(),
                this.clockProvider.get(),
                this.sessionProvider.get(),
                threadProvider.get());
    }

    public AdsSessionProvider(Provider<Context> contextProvider, Provider<Settings> settingsProvider, Provider<JSONObject> jsonProvider,
                              Provider<Params> paramsProvider, Provider<Ad> adProvider,
                              Provider<Token> tokenProvider, Provider<Version> versionProvider,
                              Provider<ConfigSource> configProvider, Provider<Client> clientProvider,
                              Provider<Location> locationProvider, Provider<NetworkInfo> networkProvider,
                              Provider<CacheSource> cacheProvider, Provider<Storage> storageProvider,
                              Provider<Analytics> analyticsProvider, Provider<Clock> clockProvider,
                              Provider<Session> sessionProvider, Provider<ThreadPool> threadProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.jsonProvider = jsonProvider;
        this.paramsProvider = paramsProvider;
        this.adProvider = adProvider;
        this.tokenProvider = tokenProvider;
        this.versionProvider = versionProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.locationProvider = locationProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
        this.threadProvider = threadProvider;
    }
}
