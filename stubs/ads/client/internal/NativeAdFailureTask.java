// Stand-in for an internal type of the mobile ads SDK (not served): posts the native ad's failure.
package ads.client.internal;

public final class NativeAdFailureTask implements Runnable {
    public final NativeAdLoaderCallback callback;
    public final AdErrorParcel error;

    public NativeAdFailureTask(NativeAdLoaderCallback callback, AdErrorParcel error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
