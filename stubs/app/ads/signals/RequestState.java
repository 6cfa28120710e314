// Stand-in for an internal type of the mobile ads SDK (not served): an ad request's state.
package app.ads.signals;

import ads.client.internal.ResponseHolder;

public class RequestState {
    /** The request's settings. */
    public static class Settings {
        public Object value;
    }

    public final Settings settings = new Settings();
    public Object parameters;
    public ResponseHolder responseHolder;
}
