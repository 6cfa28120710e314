// Stand-in for the ads SDK's client signals builder under its obfuscated name; extends ads.client.internal.StatsSource (p = the signal's state, m = the advertising id, n = limit ad tracking, t = the id is the advertising id) (not served).
package h.c.b.a.h.a;

import ads.client.internal.StatsSource;

public class yr3 extends StatsSource {
    public int state;
    public String adId;
    public boolean limitAdTracking;
    public boolean adIdFromAdvertisingClient;

    public yr3(Object message) {
        super(message);
    }

    public yr3 p(int value) {
        this.state = value;
        return this;
    }

    public yr3 m(String value) {
        this.adId = value;
        return this;
    }

    public yr3 n(boolean value) {
        this.limitAdTracking = value;
        return this;
    }

    public yr3 t() {
        this.adIdFromAdvertisingClient = true;
        return this;
    }
}
