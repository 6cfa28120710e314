// Stand-in for an internal type of the mobile ads SDK (not served): a loader's result.
package ads.client.internal;

public interface LoaderResult {
}
