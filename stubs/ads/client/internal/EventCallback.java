// Stand-in for an internal type of the mobile ads SDK (not served): a callback taking an event payload.
package ads.client.internal;

public interface EventCallback {
    void invoke(Object payload);
}
