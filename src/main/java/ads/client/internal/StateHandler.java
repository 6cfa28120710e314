/*
 * Sets a flag value playing when the map has a start key and not playing on a stop key; with both,
 * stop wins as it runs last.
 */
package ads.client.internal;

import java.util.Map;

public final class StateHandler implements FlagKey {

    @Override
    public final void handle(Object obj, Map map) {
        FlagValue flagValue = (FlagValue) obj;
        if (map.keySet().contains("start")) {
            flagValue.setPlaying(true);
        }
        if (map.keySet().contains("stop")) {
            flagValue.setPlaying(false);
        }
    }
}
