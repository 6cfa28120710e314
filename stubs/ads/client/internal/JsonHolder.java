// Stand-in for an internal type of the mobile ads SDK (not served): a dependency-injection module.
package ads.client.internal;

import org.json.JSONObject;

import javax.inject.Provider;

public class JsonHolder implements Provider<JSONObject> {
    /** Holds the JSON. */
    public static final class Holder {
        public JSONObject json;
    }

    public final Holder holder = new Holder();

    @Override
    public JSONObject get() {
        return holder.json;
    }
}
