// Stand-in for an internal type of the mobile ads SDK (not served): a result callback.
package ads.client.internal;

public interface ResultCallback {
    void onResult(Object value);
}
