/*
 * Shows full-screen ads from two networks, an AdMob interstitial first and a Facebook Audience
 * Network interstitial as backup. It also offers static helpers that put a native ad card or a
 * banner into a given container. The constructor records itself in the static instance, passes the
 * test device list on with the configuration object and starts loading both interstitials.
 * showInterstitial reads the shared interstitialAd, facebookAd and canReload fields and the static
 * adShowCounter. The AdMob c callback and the Facebook dismissal callback each start the next
 * load, so an ad is normally waiting for the following call. On the native path, the loaded
 * listener in loadNativeAd hands each ad to populateNativeAd.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.intelligenttool.ioslauncher.R;

import h.c.b.a.a.x.b.g1;
import h.c.b.a.a.y.a;
import ads.client.internal.a90;
import ads.client.internal.c90;
import ads.client.internal.dt;
import ads.client.internal.et;
import ads.client.internal.fp;
import ads.client.internal.fu;
import ads.client.internal.fx;
import ads.client.internal.gr;
import ads.client.internal.iq;
import ads.client.internal.np;
import ads.client.internal.nq;
import ads.client.internal.ot;
import ads.client.internal.pq;
import ads.client.internal.st;
import ads.client.internal.tt;
import ads.client.internal.v50;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AdManager {

    /**
     * Holds the loaded AdMob interstitial. It is null while a load is running, after a failed
     * load, or before the first load ends.
     */
    public a interstitialAd;
    public com.facebook.ads.InterstitialAd facebookAd;
    public Context ctx;
    /**
     * Points at the most recently constructed AdManager; each constructor call overwrites it.
     */
    public static AdManager instance;
    /**
     * Counts showInterstitial calls that used up their turn. Only an even value lets an unforced
     * call show an ad.
     */
    public static int adShowCounter = 0;

    /**
     * Copied into a new list in the constructor and passed on with the configuration object built
     * there.
     */
    public static List<String> testDeviceIds = Arrays.asList(
            "C1439140D231312E5A9627E9D885924A",
            "F7D63C18326B8C3C76CDFB3AE38DED78",
            "5E6BEC92A654DAD2D59962B65356E21E",
            "E5D21ED9CEB4F0979FB03A61B91E80FC",
            "7F25BC70647146E0E6E50365E4DE1E35",
            "E7E622B8FEA76FF21FCC217C0831F54C",
            "501984BF2A99FE1A773C678310820803",
            "035864D33C9AF50C34A18123BBB290D9",
            "127B18BD70B15356DB337FF53F0FD050"

    );

    /**
     * Shared by every Facebook load through loadFacebookAd. Only a dismissal does any work, and it
     * loads the next ad for a later showInterstitial. An error is ignored, and nothing in this
     * class retries after a failed Facebook load.
     */
    public InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Prepare next
            loadFacebookAd();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

    };

    /**
     * Field initializers such as canReload = true run before this body, despite their position.
     * The loadAdmobInterstitial call below therefore moves canReload to false at once.
     */
    public AdManager(Context ctx) {
		//Init AdMob SDK
        {
            this.ctx = ctx;
            instance = this;

            {
                // The callback walks every entry in the returned status map and logs the name,
                // description and latency for each non-null status. It changes no state, and
                // nothing below waits for it.
                g.b.k.o_2.e_2.D0(ctx, new h.c.b.a.a.w.c() {
                    @Override
                    public void a(h.c.b.a.a.w.b initializationStatus) {
                        Map<String, h.c.b.a.a.w.a> statusMap = initializationStatus.a();
                        for (String adapterClass : statusMap.keySet()) {
                            h.c.b.a.a.w.a status = statusMap.get(adapterClass);
                            if (status != null) {
                                Log.e("jdoe", String.format(
                                        "Adapter name: %s, Description: %s, Latency: %d",
                                        adapterClass, status.a(), Integer.valueOf(status.b())));
                            }
                        }
                    }
                });

            //Set your test devices
                // A fresh list is passed on, so the shared static list is never handed over. A
                // null list gives an empty device list.
                List<String> devices = new ArrayList<String>();
                if (testDeviceIds != null) {
                    devices.addAll(testDeviceIds);
                }

                h.c.b.a.a.o_2 configuration = new h.c.b.a.a.o_2(-1, -1, null, devices);
                g.b.k.o_2.e_2.p1(configuration);
            }
            //Preload Ads
            if (interstitialAd == null) {

                loadAdmobInterstitial();
            }
            if(facebookAd == null) {

                // The Facebook ad object is created once with the facebook_full unit id and reused
                // for every later load through loadFacebookAd.
                facebookAd = new com.facebook.ads.InterstitialAd(this.ctx, ctx.getResources().getString(R.string.facebook_full));
                loadFacebookAd();
            }

        }
        }
    /**
     * True when no AdMob load is running and none is loaded. A load start or a success sets it
     * false, and a failure sets it true again. showInterstitial only requests another load while
     * it is true, so two AdMob requests never overlap.
     */
    public boolean canReload = true;
    /**
     * Builds a loader for the admob_native unit with three parts: a loaded listener, muted video
     * options and a listener that hides holder on an error. It then sends one request. Any
     * exception outside the inner catches is printed, and the method returns without loading.
     */
    public static  void loadNativeAd(Activity context, ViewGroup holder, ViewGroup nativeAdContainer){
        try {
            String adUnitId = context.getString(R.string.admob_native);
            g.b.k.o_2.e_2.s(context, "context cannot be null");
            nq client = pq.f.b;
            v50 adapters = new v50();
            // throw null raises a NullPointerException. The outer catch prints it, so nothing is
            // loaded and holder stays as it was.
            if (client == null) {
                throw null;
            }
            gr builder = (gr) new iq(client, context, adUnitId, adapters).d(context, false);
            h.c.b.a.a.a0.b.c loadedListener =
                    nativeAd -> {
                        // An exception while inflating is printed and leaves nativeAdContainer
                        // unchanged, because old views are only removed after the new card exists.
                        try {
                            // Native ad loaded listener implementation.

                            // Inflate a layout and add it to the parent ViewGroup.
                            LayoutInflater inflater =
                                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                            NativeAdView nativeAdView =
                                    (NativeAdView) inflater.inflate(R.layout.native_ads_am_card, null);

                            // Assign native ad object to the native view.
                            populateNativeAd(nativeAd, nativeAdView);
                            // Clearing first means the container ends up holding just this card,
                            // even when the method is called again for the same container.
                            nativeAdContainer.removeAllViews();
                            nativeAdContainer.addView(nativeAdView);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    };
            try {
                builder.M0(new c90(loadedListener));
            } catch (RemoteException e) {
                g1.j("Failed to add google native ad listener", e);
            }

            // Start video ads muted.
            h.c.b.a.a.r.a videoOptionsBuilder = new h.c.b.a.a.r.a();
            videoOptionsBuilder.a = true;
            h.c.b.a.a.r videoOptions = new h.c.b.a.a.r(videoOptionsBuilder);

            try {
                builder.J1(new fx(4, false, -1, false, 1, new fu(videoOptions), false, 0));
            } catch (RemoteException e) {
                g1.j("Failed to specify native ad options", e);
            }

            h.c.b.a.a.c adListener = new h.c.b.a.a.c() {
                @Override
                public void b() {
                }

                @Override
                public void c(h.c.b.a.a.k_2 adError) {
                    // The callback that receives the error object hides the whole holder, not just
                    // nativeAdContainer. GONE frees its layout space, and nothing here shows it
                    // again.
                    holder.setVisibility(View.GONE);

                }

                @Override
                public void e() {
                }

                @Override
                public void g() {
                }
            };
            try {
                builder.P3(new fp(adListener));
            } catch (RemoteException e) {
                g1.j("Failed to set AdListener.", e);
            }

            h.c.b.a.a.d adLoader;
            try {
                // If building fails, a loader is still made around a fallback object, so the
                // request below is sent either way.
                adLoader = new h.c.b.a.a.d(context, builder.b(), np.a);
            } catch (RemoteException e) {
                g1.g("Failed to build AdLoader.", e);
                tt fallback = new tt();
                adLoader = new h.c.b.a.a.d(context, new st(fallback), np.a);
            }
            dt requestBuilder = new dt();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            et request = new et(requestBuilder);


            try {
                // A RemoteException here is only logged, and holder is not hidden in that case.
                adLoader.c.l2(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                g1.g("Failed to load ad.", e);
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null container makes this a no-op. The container must be a ViewGroup, since the listener
     * casts it. The new AdView is added only when the listener's e callback fires, so until then
     * the container keeps its old content. Each call creates a new AdView.
     */
    public static void loadBannerAd(Context context, View bannerContainer){
        if(bannerContainer !=null) {
            AdView adView = new AdView(context);
            adView.setAdUnitId(context.getString(R.string.admob_banner));
            adView.setAdSize(h.c.b.a.a.f_2.n);
            adView.setAdListener(new h.c.b.a.a.c(){
                @Override
                public void e() {
                    if (bannerContainer != null) {
                        ((ViewGroup) bannerContainer).removeAllViews();
                        bannerContainer.setVisibility(View.VISIBLE);
                        // Full width and content height let the banner take its own height inside
                        // the container.
                        ViewGroup.LayoutParams adParams = new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );

                        ((ViewGroup) bannerContainer).addView(adView, adParams);
                    }
                }
            });
            // The request is built from a fresh builder with nothing set on it.
            h.c.b.a.a.e_2.a adRequestBuilder = new h.c.b.a.a.e_2.a();
            adView.a(new h.c.b.a.a.e_2(adRequestBuilder));
        }
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * native ad.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param adView    the view to be populated
     */
    public static void populateNativeAd(h.c.b.a.a.a0.b nativeAd, NativeAdView adView) {
        // The whole body sits in one try. A missing view id, a wrong view type or a failed cast is
        // printed and leaves the card partly filled.
        try {
            // Set the media view.
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            TextView headlineView = (TextView) adView.getHeadlineView();
            // The ad is cast to a90 to reach its fields. Any other ad type throws here, and the
            // catch below ends the method before any text is set.
            a90 holder = (a90) nativeAd;
            String headline;
            try {
                headline = holder.a.b();
            } catch (RemoteException e) {
                g1.g("", e);
                headline = null;
            }
            // The headline is set without a null check. A null value, including one from a failed
            // fetch, leaves the headline view empty.
            headlineView.setText(headline);


            // Optional assets are checked before trying to display them.
            String body;
            try {
                body = holder.a.e();
            } catch (RemoteException e) {
                g1.g("", e);
                body = null;
            }
            // Each optional text is fetched once to choose visibility and again for the text
            // itself. INVISIBLE keeps the slot's space, so the card layout does not shift.
            if (body == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                TextView bodyView = (TextView) adView.getBodyView();
                String bodyText;
                try {
                    bodyText = holder.a.e();
                } catch (RemoteException e) {
                    g1.g("", e);
                    bodyText = null;
                }
                bodyView.setText(bodyText);
            }

            String callToAction;
            try {
                callToAction = holder.a.i();
            } catch (RemoteException e) {
                g1.g("", e);
                callToAction = null;
            }
            if (callToAction ==null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                Button callToActionView = (Button) adView.getCallToActionView();
                String callToActionText;
                try {
                    callToActionText = holder.a.i();
                } catch (RemoteException e) {
                    g1.g("", e);
                    callToActionText = null;
                }
                callToActionView.setText(callToActionText);
            }

            // Unlike the text slots, a missing icon uses GONE, so the icon's space collapses.
            if (holder.c == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView())
                        .setImageDrawable(holder.c.b_3);
                adView.getIconView().setVisibility(View.VISIBLE);
            }


            // These INVISIBLE states are refined further down, where a null or empty price or
            // store becomes GONE. For example, an empty price string first turns VISIBLE with no
            // text, then GONE.
            if (nativeAd.a() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.a());
            }

            if (nativeAd.c() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.c());
            }

            if (nativeAd.b() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView())
                        .setRating(nativeAd.b().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            String advertiser;
            try {
                advertiser = holder.a.h();
            } catch (RemoteException e) {
                g1.g("", e);
                advertiser = null;
            }
            if (advertiser ==null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                TextView advertiserView = (TextView) adView.getAdvertiserView();
                String advertiserText;
                try {
                    advertiserText = holder.a.h();
                } catch (RemoteException e) {
                    g1.g("", e);
                    advertiserText = null;
                }
                advertiserView.setText(advertiserText);
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.a() == null || (nativeAd.a() != null && nativeAd.a().isEmpty())) {
                adView.getPriceView().setVisibility(View.GONE);
            }

            if (nativeAd.c() == null || (nativeAd.c() != null && nativeAd.c().isEmpty())) {
                adView.getStoreView().setVisibility(View.GONE);
            }

            // The ad is attached only after every asset view has been assigned and filled.
            adView.setNativeAd(nativeAd);

            // Get the video controller for the ad.
            ot vc;
            // A failed fetch or a null result leaves no controller, and the method returns below.
            try {
                if (holder.a.A() != null) {
                    vc = new ot(holder.a.A());
                } else {
                    vc = null;
                }
            } catch (RemoteException e) {
                g1.g("", e);
                vc = null;
            }
            // Without a video controller there is no video to follow.
            if (vc == null) {
                return;
            }
            try {
                if (vc.a.h() != null) {
                    vc.b.b(vc.a.h());
                }
            } catch (RemoteException e) {
                g1.g("Exception occurred while getting video controller", e);
            }

            // Register video lifecycle callbacks when the ad has video content.
            h.c.b.a.a.q videoController = vc.b;
            boolean hasVideoContent = false;
            // The controller's b field is read while holding the lock on its a field. Only a
            // non-null value registers the callback, and that callback does nothing.
            synchronized (videoController.a) {
                if (videoController.b != null) {
                    hasVideoContent = true;
                }
            }
            if (hasVideoContent) {
                videoController.a(new h.c.b.a.a.q.a() {
                    @Override
                    public void a() {
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * loads the admob interstitial ad
     */
    public void loadAdmobInterstitial() {

        h.c.b.a.a.e_2.a adRequestBuilder = new h.c.b.a.a.e_2.a();
        h.c.b.a.a.e_2 adRequest = new h.c.b.a.a.e_2(adRequestBuilder);
        // Clearing both fields before the request has two effects until a callback arrives:
        // showInterstitial falls back to Facebook, and it starts no second AdMob load. The a
        // callback sets canReload so a later fallback can retry. The b callback stores the ad and
        // keeps canReload false while that ad waits.
        interstitialAd = null;
        canReload = false;

        a.a(ctx, ctx.getResources().getString(R.string.admob_full), adRequest, new h.c.b.a.a.y.b() {

            @Override
            public void a(h.c.b.a.a.k_2 adError) {
                interstitialAd = null;
                canReload = true;
            }

            @Override
            public void b(Object ad) {
                interstitialAd = (a) ad;
                canReload = false;

            }
        });
    }

    /**
     * loads the facebook audience network  interstitial ad
     */
    public final void loadFacebookAd() {
        // Does nothing before facebookAd exists. Every load attaches the shared adListener, so
        // each dismissal leads to another load.
        if (facebookAd != null) {
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookAd.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build();
            facebookAd.loadAd(loadAdConfig);
        }

    }

    /**
     * Handles the logic when to show the ad.
     */
    public void showInterstitial(final Activity activity, boolean force) {

        // With counter 0 an ad is shown and the counter becomes 1. The next unforced call sees 1,
        // skips, and moves the counter to 2. So unforced calls show an ad every second time.
        if (force || adShowCounter % 2 == 0) {
            if (interstitialAd != null) {
                interstitialAd.b(new h.c.b.a.a.j_2() {
                    @Override
                    public void c() {

                        // Load the next ad.
                        loadAdmobInterstitial();

                    }

                    @Override
                    public void b(h.c.b.a.a.a adError) {

                    }

                    @Override
                    public void a() {

                    }
                });

                interstitialAd.c(activity);
            } else {
                // With no AdMob ad ready, a loaded Facebook ad is shown instead.
                if (facebookAd != null && facebookAd.isAdLoaded()) {
                    facebookAd.show();
                } else {
                    // Nothing was shown, so this cancels the increment below and the next call
                    // keeps the turn; for example 2 goes to 1 and back to 2.
                    adShowCounter--;
                }
                // Runs whether or not Facebook showed, but only when canReload says no AdMob load
                // is running or waiting.
                if (canReload) {
                    this.loadAdmobInterstitial();
                }
            }
        }

        // Every call increments, forced or skipped. A forced call at 1 makes the counter 2, so the
        // next unforced call shows as well.
        ++AdManager.adShowCounter;
    }


}
