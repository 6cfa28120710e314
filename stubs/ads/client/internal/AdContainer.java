// Stand-in for an internal type of the mobile ads SDK (not served): an ad container.
package ads.client.internal;

public interface AdContainer {
}
