// Stand-in for an internal type of the mobile ads SDK (not served): a remote native ad image.
package ads.client.internal;

public interface ImageRemote {
}
