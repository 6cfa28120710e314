// Stand-in for an internal type of the mobile ads SDK (not served): sends events to the ad's script.
package ads.client.internal;

import java.util.Map;

public interface JsEventSender {
    void sendEvent(String name, Map values);
}
