// Stand-in for an internal type of the mobile ads SDK (not served): a value the dependency graph hands out.
package ads.client.internal;

public class Settings {
}
