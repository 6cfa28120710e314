// Stand-in for an internal type of the mobile ads SDK (not served): the ad loader.
package ads.client.internal;

public interface AdLoader {
    void process(AdResult result);

    void release();
}
