/*
 * Reports the result of an asynchronous intent open once. The first D call records the outcome in
 * the map under the event id taken from extra and sends the map as an openIntentAsync event. Later
 * D calls do nothing, and E ignores its argument.
 */
package h.c.b.a.h.a;

import java.util.Map;

public final class OpenIntentAsyncCallback implements h.c.b.a.a.x.a.u {
    public final boolean b;
    public final yo c;
    public final Map d;
    public final Map e;
    public boolean a;

    public OpenIntentAsyncCallback(boolean b, yo listener, Map map, Map extra) {
        this.b = b;
        this.c = listener;
        this.d = map;
        this.e = extra;
        this.a = false;
    }

    @Override
    public final void D(boolean callback) {
        if (!a) {
            // The listener's a() runs only when the result is true and b was true at construction.
            if (callback && b) {
                ((d71) this.c).a();
            }
            // a is set before the event is sent, so a D call made while sending is ignored.
            this.a = true;
            this.d.put((String) this.e.get("event_id"), Boolean.valueOf(callback));
            ((d30) this.c).g("openIntentAsync", this.d);
        }
    }

    @Override
    public final void E(int i) {

    }
}
