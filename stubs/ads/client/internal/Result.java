// Stand-in for an internal type of the mobile ads SDK (not served): a result.
package ads.client.internal;

public interface Result {
    Object getValue();

    ResultMetadata getMetadata();
}
