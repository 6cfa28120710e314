// Stand-in for an internal type of the mobile ads SDK (not served): holds a signal response.
package ads.client.internal;

import android.view.MotionEvent;

public class ResponseHolder {
    /** Looks at the touches on the ad. */
    public interface TouchInspector {
        void handleTouch(MotionEvent event);
    }

    public final SignalRequest request;
    public TouchInspector touchInspector = event -> {
    };

    public ResponseHolder(SignalRequest request) {
        this.request = request;
    }
}
