/*
 * Holds a Handler and a ListenerCallback together. Both references are final and set once at
 * construction.
 */
package ads.client.internal;

import android.os.Handler;

public final class HandlerBinding {
    public final Handler handler;
    public final ListenerCallback listener;

    public HandlerBinding(Handler handler, ListenerCallback listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
