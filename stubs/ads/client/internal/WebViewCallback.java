// Stand-in for an internal type of the mobile ads SDK (not served): the web view's load callback.
package ads.client.internal;

public class WebViewCallback implements LoadCallback {
    public final FlagValue webView;

    public WebViewCallback(FlagValue webView) {
        this.webView = webView;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
