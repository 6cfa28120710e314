// Stand-in for an internal type of the mobile ads SDK (not served): an adapter-ready event.
package ads.client.internal;

public final class AdapterReadyEvent {
    public final String adapter;

    public AdapterReadyEvent(String adapter) {
        this.adapter = adapter;
    }
}
