// Stand-in for an internal type of the mobile ads SDK (not served): the ad web view.
package ads.client.internal;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class AdWebView extends WebView implements FlagValue, JsEventSender {
    /** The web view's ad settings. */
    public static class Settings {
        public boolean flag;

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }

    public final Settings webViewSettings = new Settings();
    public final Map<String, FlagKey> jsListeners = new HashMap<>();

    public AdWebView(Context context) {
        super(context);
    }

    public void addJsListener(String path, FlagKey listener) {
        jsListeners.put(path, listener);
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public boolean I() {
        return false;
    }

    @Override
    public void I0(boolean enabled) {
        setActive(enabled);
    }

    @Override
    public void g0() {
        destroy();
    }

    @Override
    public void setTransparentBackground(boolean transparent) {
        setBackgroundColor(transparent ? 0 : 0xFFFFFFFF);
    }

    @Override
    public void setPlaying(boolean playing) {
    }

    @Override
    public void sendEvent(String name, Map values) {
    }
}
