// Stand-in for an internal type of the mobile ads SDK (not served): ad settings.
package ads.client.internal;

public class AdSettings {
}
