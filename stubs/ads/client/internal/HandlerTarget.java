// Stand-in for an internal type of the mobile ads SDK (not served): a handler target.
package ads.client.internal;

public interface HandlerTarget {
}
