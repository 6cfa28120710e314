// Stand-in for an internal type of the mobile ads SDK (not served): the callback of a load future.
package ads.client.internal;

public interface LoadCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
