/*
 * Finishes a native ad load. On success it stamps the owner's settings onto the result, feeds it
 * to the loader and posts a result task. On failure it reports, posts and logs the converted
 * error, then releases the loader.
 */
package ads.client.internal;

import ads.common.util.ViewUtil;

public final class NativeAdLoaderCallback implements LoadCallback {
    public final NativeAdOwner owner;
    public final AdLoader loader;
    public final NativeAdRequest adRequest;

    public NativeAdLoaderCallback(NativeAdOwner owner, AdLoader loader, NativeAdRequest adRequest) {
        this.owner = owner;
        this.loader = loader;
        this.adRequest = adRequest;
    }

    @Override
    public final void onSuccess(Object result) {
        AdResult adResult = (AdResult) result;

        // The settings copy, the processing and the task posting all run under the owner's
        // monitor, as one step against other code locking it.
        synchronized (this.owner) {
            AdSettings settings =
                    owner.requestState.settings;
            adResult.response.metadata.adInfo.settings = settings;
            loader.process(adResult);

            this.owner.runtime.getExecutor().execute(new NativeAdResultTask(this));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        // Converts the throwable using the error code from the request's config.
        AdErrorParcel adError = ViewUtil.toAdError(error,
                this.adRequest.getConfig().errorCode);

        AdRequestImpl requestImpl = (AdRequestImpl) this.adRequest;
        requestImpl.errorHandler.get()
                .submit(new ErrorResult(adError));

        this.owner.runtime.getExecutor().execute(new NativeAdFailureTask(this, adError));

        ViewUtil.logError(adError.message, error,
                "NativeAdLoader.onFailure");

        this.loader.release();
    }
}
