// Stand-in for an internal type of the mobile ads SDK (not served): a listener callback.
package ads.client.internal;

public interface ListenerCallback {
}
