// Stand-in for an internal type of the mobile ads SDK (not served): an ad event.
package ads.client.internal;

public class AdEvent {
}
