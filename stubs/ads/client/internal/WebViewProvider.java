// Stand-in for an internal type of the mobile ads SDK (not served): a web view provider.
package ads.client.internal;

public interface WebViewProvider {
}
