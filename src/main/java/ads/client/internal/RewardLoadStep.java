/*
 * Turns a load step into a rewarded ad future. It makes an ad web view and builds a load session
 * around a reward overlay launcher. It then wires reward and completion callbacks to the view and
 * finishes once the view is found.
 */
package ads.client.internal;

import h.c.b.a.h.a.RewardedAdOverlayLauncher;

import android.view.View;

import ads.common.util.ViewUtil;

public final class RewardLoadStep implements Transformer {
    public final AdBundle adBundle;
    public final AdConfigData adConfig;
    public final RequestConfig requestConfig;
    public final WebViewProvider webViewProvider;

    public RewardLoadStep(
            AdBundle adBundle,
            AdConfigData adConfig,
            RequestConfig requestConfig,
            WebViewProvider webViewProvider) {
        this.adBundle = adBundle;
        this.adConfig = adConfig;
        this.requestConfig = requestConfig;
        this.webViewProvider = webViewProvider;
    }

    @Override
    public final SignalFuture apply(Object obj) {
        AdBundle bundle = this.adBundle;
        AdConfigData config = this.adConfig;
        RequestConfig request = this.requestConfig;
        WebViewProvider provider = this.webViewProvider;

        // The created object must be both an AdWebView and a View; the casts below throw
        // ClassCastException otherwise.
        FlagValue webView = bundle.viewFactory.create(bundle.adSettings.viewId, config, request.response.metadata);
        boolean hasOverlay = config.hasOverlay;
        AdWebView adWebView = (AdWebView) webView;
        adWebView.webViewSettings.setFlag(hasOverlay);
        View view = (View) webView;
        if (provider == null) {
            throw new NullPointerException();
        }

        // The holder goes to the launcher empty and is filled once the session exists, since the
        // session is built from the launcher's wrapper.
        ResultHolder<AdComponent> resultHolder = new ResultHolder<>();
        LoadSessionFactory sessionFactory = bundle.loadSessionFactory;

        RequestAdapter requestAdapter = new RequestAdapter(request, config, null);

        RewardedAdOverlayLauncher overlayLauncher = new RewardedAdOverlayLauncher(bundle.context,
                bundle.viewFactory, bundle.adSettings, bundle.loaderConfig, config,
                resultHolder, webView, bundle.settings, bundle.useSettings);

        ListenerWrapper listenerWrapper = new ListenerWrapper(overlayLauncher, webView);

        LoadSessionFactoryImpl factoryImpl = (LoadSessionFactoryImpl) sessionFactory;
        LoadSession session = new LoadSession(factoryImpl.parentComponent, factoryImpl.sessionModule,
                requestAdapter, listenerWrapper);
        resultHolder.set(session);

        RewardListener rewardListener = session.getRewardListener();
        // Messages the web view sends on /reward reach the session's reward listener.
        adWebView.addJsListener("/reward", new RewardHandler(rewardListener));
        // WebViewCallback runs on the main executor when the session future completes.
        session.getFuture().addCallback(
                new WebViewCallback(webView), ExecutorHub.mainExecutor);
        // The handler gets the bundle's settings only when useSettings is set, else null.
        session.getHandler().attach(webView, true, bundle.useSettings
                ? bundle.settings : null);

        session.getHandler();

        SignalFuture viewFuture = ViewFinder
                .find(webView, config.requestInfo.requestUrl, config.requestInfo.requestToken);

        // RewardCallback runs on the bundle's executor once the view future resolves, producing
        // the step's result.
        return ViewUtil.transform(
                viewFuture, new RewardCallback(bundle, webView, config, session),
                bundle.executor);
    }
}
