// Stand-in for an internal type of the mobile ads SDK (not served): posts the loaded native ad.
package ads.client.internal;

public final class NativeAdResultTask implements Runnable {
    public final NativeAdLoaderCallback callback;

    public NativeAdResultTask(NativeAdLoaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
