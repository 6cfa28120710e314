// Stand-in for an internal type of the mobile ads SDK (not served): the touch configuration.
package ads.client.internal;

public class TouchConfig {
}
