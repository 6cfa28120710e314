// Stand-in for an internal type of the mobile ads SDK (not served): a result's metadata.
package ads.client.internal;

public class ResultMetadata {
}
