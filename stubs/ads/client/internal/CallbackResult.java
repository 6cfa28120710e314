// Stand-in for an internal type of the mobile ads SDK (not served): a callback result.
package ads.client.internal;

public class CallbackResult {
}
