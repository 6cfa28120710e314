// Stand-in for the ads SDK's key factory of ax2 (not served).
package h.c.b.a.h.a;

public class yw2 extends tv2<f03, c03> {
    public final ax2 manager;

    public yw2(ax2 manager, Class<f03> formatClass) {
        super(formatClass);
        this.manager = manager;
    }
}
