// Stand-in for an internal type of the mobile ads SDK (not served): an ad request.
package ads.client.internal;

public class AdRequest {
    public Object requestKey;
}
