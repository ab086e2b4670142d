/*
 * Passes the cust_appopen layout and its continue control to the interstitial dialog's
 * package-private constructor, and moves each shown ad's count to count_custAppOpenAd instead of
 * count_custIntAd.
 */
package com.melrarex.mergethegemsgame.ads;

import android.content.Context;

import com.melrarex.mergethegemsgame.R;

/**
 * A custom app-open ad: the custom interstitial's ad in the cust_appopen layout, closed by its
 * "continue to app" control or the back key.
 */
public class myCustomAppOpenAds extends myCustomIntAds {

    public myCustomAppOpenAds(Context context, int theme, myCustomAdModel appModal) {
        super(context, theme, R.layout.cust_appopen, R.id.ll_continue_app, appModal);
    }

    @Override
    void countShown() {
        myAppManager.count_custAppOpenAd++;
    }
}
