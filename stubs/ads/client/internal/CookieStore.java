// Stand-in for an internal component of the mobile ads SDK (not served): one of the service locator's parts.
package ads.client.internal;

public class CookieStore {
}
