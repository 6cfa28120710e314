// Stand-in for an internal type of the mobile ads SDK (not served): an ads session.
package ads.client.internal;

import android.content.Context;

import org.json.JSONObject;

import app.common.time.Clock;

public class AdsSession {
    public final Context context;
    public final JSONObject json;
    public final Clock clock;

    public AdsSession(Context context, Settings settings, JSONObject json, Params params, Ad ad, Token token, Version version,
            ConfigSource configSource, Client client, Location location, NetworkInfo networkInfo, CacheSource cacheSource,
            Storage storage, Analytics analytics, Clock clock, Session session, ThreadPool threadPool) {
        this.context = context;
        this.json = json;
        this.clock = clock;
    }
}
