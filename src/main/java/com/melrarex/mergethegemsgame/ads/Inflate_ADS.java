/*
 * Fills a banner or native ad slot with an inflated placeholder whose text comes from the stored
 * appAdPlaceHolderText, but only while the matching placeholder flag in the package-name
 * preferences is 1. Both public methods read their flag on every call and pass the chosen layout
 * to showPlaceholder, which replaces whatever the slot held.
 */
package com.melrarex.mergethegemsgame.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrarex.mergethegemsgame.R;

/**
 * Puts an ad placeholder into a slot while the stored config asks for one.
 */
public class Inflate_ADS {

    private final Context context;
    private final SharedPreferences mysharedpreferences;

    public Inflate_ADS(Context context) {
        this.context = context;
        // Opened once here, but every call reads the current values, so settings written after
        // construction are still seen.
        mysharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setBannerAdPlaceholder(ViewGroup llBannerLayout) {
        // Any other value, including the default 0 for a missing key, leaves the slot untouched.
        if (mysharedpreferences.getInt("appBannerAdPlaceHolder", 0) == 1) {
            showPlaceholder(llBannerLayout, R.layout.ads_banner_placeholder);
        }
    }

    /**
     * The small placeholder serves a "small" appNativeAdSize and the flag that
     * myAppManager.mSetNativeParameter stores; otherwise the big one.
     */
    public void setNativeAdPlaceholder(ViewGroup llNativeLayout) {
        if (mysharedpreferences.getInt("appNativeAdPlaceHolder", 0) == 1) {
            boolean small = mysharedpreferences.getString("appNativeAdSize", "").equalsIgnoreCase("small")
                    || mysharedpreferences.getBoolean("appNativeAdSize_Recycer", false);
            showPlaceholder(llNativeLayout, small ? R.layout.ads_small_native_placeholder : R.layout.ads_native_placeholder);
        }
    }

    private void showPlaceholder(ViewGroup layout, int placeholderLayout) {
        // Inflated against the slot without attaching, so the slot's layout params are applied;
        // addView below does the attaching.
        View placeholder = LayoutInflater.from(context).inflate(placeholderLayout, layout, false);
        TextView placeholder_text = placeholder.findViewById(R.id.placeholder_text);
        placeholder_text.setText(mysharedpreferences.getString("appAdPlaceHolderText", ""));
        // Clearing first keeps exactly one placeholder in the slot even when this is called
        // repeatedly.
        layout.removeAllViews();
        layout.addView(placeholder);
    }
}
