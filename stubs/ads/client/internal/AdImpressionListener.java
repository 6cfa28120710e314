// Stand-in for an internal type of the mobile ads SDK (not served): the impression listener.
package ads.client.internal;

public interface AdImpressionListener {
    void onAdImpression();
}
