// Stand-in for an internal type of the mobile ads SDK (not served): an ad component.
package ads.client.internal;

public class AdComponent {
}
