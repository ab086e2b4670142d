/*
 * Keeps per-platform ad event counters as integers in the package-name preferences.
 * init_adAnalysis removes all twelve keys so a launch starts from zero, and count_adAnalysis then
 * adds one per event, doing nothing unless app_ad_analysis is 1.
 */
package com.melrarex.mergethegemsgame.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts ad events per platform in the package-name preferences, under "platform_event", while
 * the stored app_ad_analysis is 1.
 */
public class myAdsAnalysis {

    /**
     * Crossed with the three platforms these give the twelve keys that init_adAnalysis clears.
     */
    private static final String[] EVENTS = {"REQ_LOAD", "REQ_FAIL", "AD_SHOW", "ERROR_FAIL"};
    private final SharedPreferences mysharedpreferences;

    public myAdsAnalysis(Context context) {
        mysharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Starts every count afresh for this run.
     */
    public void init_adAnalysis() {
        SharedPreferences.Editor editor = mysharedpreferences.edit();
        for (String platform : new String[]{myAppManager.ADMOB, myAppManager.FACEBOOK, myAppManager.MyCustomAds}) {
            for (String event : EVENTS) {
                editor.remove(platform + "_" + event);
            }
        }
        editor.commit();
    }

    public void count_adAnalysis(String platform, String event) {
        if (mysharedpreferences.getInt("app_ad_analysis", 0) != 1) {
            return;
        }
        String key = platform + "_" + event;
        // A missing key reads as 0, so the first event stores 1; commit writes synchronously
        // before returning.
        mysharedpreferences.edit().putInt(key, mysharedpreferences.getInt(key, 0) + 1).commit();
    }
}
