/*
 * Wraps one AdMob app-open ad: fetchAd requests it and holds the loaded ad, and showAdIfAvailable
 * displays it and drops it again. Both report through a splshADlistner, so a caller can continue
 * on either onSuccess or onError. fetchAd must have succeeded before showAdIfAvailable, otherwise
 * the listener gets an error at once, and after a show or a failed show another fetchAd is needed.
 */
package com.melrarex.mergethegemsgame.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads one AdMob app-open ad for an ad-unit id and shows it on the activity.
 */
public class myAppOpenManager {

    public interface splshADlistner {
        void onSuccess();

        void onError(String msg);
    }

    private final Activity activity;
    private final String adUnitId;
    /**
     * Null until a load succeeds, and null again once the ad is dismissed or fails to show.
     */
    private AppOpenAd appOpenAd = null;

    public myAppOpenManager(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void fetchAd(final splshADlistner listner) {
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                listner.onSuccess();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves any earlier ad in the field; only a success replaces it.
                listner.onError(loadAdError.getMessage());
            }
        });
    }

    /**
     * A loaded ad is shown once: onSuccess follows its dismissal.
     */
    public void showAdIfAvailable(final splshADlistner listner) {
        if (appOpenAd == null) {
            listner.onError("No app open ad is loaded");
            return;
        }
        // The callback is set before show so that dismissal and failure both clear the field.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                listner.onSuccess();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                listner.onError(adError.getMessage());
            }
        });
        appOpenAd.show(activity);
    }
}
