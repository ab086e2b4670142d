/*
 * Stores a config whose APP_SETTINGS carry a privacy link, starts the game screen, then opens the
 * privacy screen and checks that its WebView loaded that link and that back finishes the activity.
 */
package com.melrarex.mergethegemsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.melrarex.mergethegemsgame.ads.AdsTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsThePrivacyLinkOfTheStoredConfigAndBackClosesIt() throws Exception {
        JSONObject config = AdsTestSupport.config();
        AdsTestSupport.settings(config).put("app_privacyPolicyLink", "https://example.com/our-privacy");
        AdsTestSupport.store(RuntimeEnvironment.getApplication(), config, AdsTestSupport.customAds(""));
        // The game screen is started before the privacy screen, so any start-up reading of the
        // stored config happens first.
        Robolectric.buildActivity(ColorPredictionActivity.class).setup();

        ActivityController<PrivacyPolicyActivity> privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        WebView webView = privacy.get().findViewById(R.id.webView);
        // Robolectric's WebView shadow records the requested URL without any network fetch.
        assertEquals("https://example.com/our-privacy", shadowOf(webView).getLastLoadedUrl());

        privacy.get().onBackPressed();
        assertTrue(privacy.get().isFinishing());
    }
}
