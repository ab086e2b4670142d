/*
 * Robolectric tests of myAppManager run from a freshly created game screen. Each scenario edits
 * the config read in readConfig, stores it with a custom-ad list through AdsTestSupport, builds
 * the activity and gets the manager instance, so every start sees only that scenario's settings.
 * The tests then drive ads the way the app does, checking dialogs through ShadowDialog, started
 * intents, slot contents, counts in the package-name preferences and how often the shared callback
 * runs, which it counts into calls.
 */
package com.melrarex.mergethegemsgame.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrarex.mergethegemsgame.ColorPredictionActivity;
import com.melrarex.mergethegemsgame.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The ad paths, run from the game screen on a stored config and custom-ad list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppManagerTest {

    /**
     * A real image in the project, so Glide can load the custom banner from disk with no network.
     */
    private static final String BANNER = new File("src/main/res/drawable/redbx.png").getAbsolutePath();

    private final Context app = RuntimeEnvironment.getApplication();
    private JSONObject config, settings;
    private ColorPredictionActivity activity;
    /**
     * Counts callbackCall runs across a whole test, including restarts, so assertions climb, e.g.
     * 2, 3, 4 as later scenarios continue.
     */
    private int calls;
    private final myAppManager.MyCallback callback = new myAppManager.MyCallback() {
        @Override
        public void callbackCall() {
            calls++;
        }
    };

    @Before
    public void readConfig() throws Exception {
        config = AdsTestSupport.config();
        settings = AdsTestSupport.settings(config);
    }

    /**
     * Storing resets the manager, so getInstance after the activity is built returns an instance
     * made for this config.
     */
    private myAppManager start(JSONArray customAds) {
        AdsTestSupport.store(app, config, customAds);
        activity = Robolectric.buildActivity(ColorPredictionActivity.class).setup().get();
        return myAppManager.getInstance(activity);
    }

    private myAppManager start() throws Exception {
        return start(AdsTestSupport.customAds(BANNER));
    }

    /**
     * Collects each listener call in order, so a single-element list also shows that no other
     * route fired.
     */
    private List<String> route(int versionCode) {
        final List<String> outcome = new ArrayList<>();
        start(new JSONArray()).getResponseFromPref(new getDataListner() {
            @Override
            public void onRedirect(String packageName) {
                outcome.add("redirect " + packageName);
            }

            @Override
            public void onUpdate(String url) {
                outcome.add("update " + url);
            }

            @Override
            public void onSuccess() {
                outcome.add("success");
            }
        }, versionCode);
        return outcome;
    }

    @Test
    public void configRoutesToRedirectUpdateOrSuccessWithAdsInitialised() throws Exception {
        // With both switched on, only the redirect arrives, so redirect takes precedence over
        // update.
        settings.put("app_redirectOtherAppStatus", 1).put("app_updateAppDialogStatus", 1);
        assertEquals(List.of("redirect com.example.newapp"), route(13));

        settings.put("app_redirectOtherAppStatus", 0);
        // Version 13 still gets the update while version 14 gets success, so the configured
        // threshold lies between them.
        assertEquals(List.of("update https://play.google.com/store/apps/details?id=com.melrarex.mergethegemsgame"), route(13));

        assertEquals(List.of("success"), route(14));
        // The AdMob request count appears only after the main looper has run.
        idle();
        assertEquals(1, count("Admob_REQ_LOAD"));
    }

    @Test
    public void adAnalysisStartsAfreshEachLaunchAndCountsOnlyWhenSwitchedOn() throws Exception {
        // A stale count from an earlier launch must be cleared by the start-up route.
        prefs().edit().putInt("Admob_REQ_LOAD", 5).commit();
        route(14);
        // Zero right after routing shows init_adAnalysis cleared the 5 before any new request.
        assertEquals(0, count("Admob_REQ_LOAD"));
        idle();
        assertEquals(1, count("Admob_REQ_LOAD"));

        // With analysis off the counter stays at zero even after the load has run.
        settings.put("app_ad_analysis", 0);
        route(14);
        idle();
        assertEquals(0, count("Admob_REQ_LOAD"));
    }

    @Test
    public void customInterstitialRunsTheCallbackOnceOnCloseAndAdsTakeTurns() throws Exception {
        myAppManager manager = start();
        manager.showInterstitialAd(activity, callback);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof myCustomIntAds);
        assertTrue(AdsTestSupport.texts(first.getWindow().getDecorView()).contains("Star Puzzle"));
        // The second tap on close must not call back again, so calls stays 1.
        first.findViewById(R.id.ImgClose).performClick();
        first.findViewById(R.id.ImgClose).performClick();
        assertFalse(first.isShowing());
        assertEquals(1, calls);

        // The second show picks the next custom ad in the list because count_custIntAd advanced.
        manager.showInterstitialAd(activity, callback);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(AdsTestSupport.texts(second.getWindow().getDecorView()).contains("Word Trail"));
        Button cta = second.findViewById(R.id.cta);
        // Checks that the button colour from the stored settings reached the dialog.
        assertEquals(Color.parseColor("#1976D2"), cta.getBackgroundTintList().getDefaultColor());
        cta.performClick();
        // getNextStartedActivity takes the intent that the tap started; this ad's link contains
        // http, so it opened as a web address.
        assertEquals("https://example.com/wordtrail", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Both halves of a back press are sent, but only the up event reaches the close listener,
        // giving one more call.
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(second.isShowing());
        assertEquals(2, calls);
    }

    @Test
    public void interstitialSkipsByFrequencyAndFallsThroughWhenNoCustomAdFits() throws Exception {
        myAppManager manager = start();
        // With frequency 2 the first call shows an ad and the second shows none, yet the callback
        // runs both times.
        manager.showInterstitialAd(activity, callback, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.ImgClose).performClick();
        // Clears the latest-dialog record so the null check below sees only dialogs opened
        // afterwards.
        ShadowDialog.reset();
        manager.showInterstitialAd(activity, callback, 2);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, calls);

        manager = start(new JSONArray());
        // No custom ad exists and no AdMob ad is loaded, so nothing shows but the caller still
        // continues.
        manager.showInterstitialAd(activity, callback, "MyCustomAds,Admob");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, calls);

        // With app_adShowStatus 0 no interstitial shows, and the caller still continues.
        settings.put("app_adShowStatus", 0);
        start().showInterstitialAd(activity, callback);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(4, calls);
    }

    @Test
    public void loadAndShowInterstitialShowsTheCustomAdThenContinues() throws Exception {
        start().loadAndShowInterstitialAd(activity, true, callback, "", 0);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof myCustomIntAds);
        // The callback waits for the ad's close: calls stays 0 until the close tap.
        assertEquals(0, calls);
        ad.findViewById(R.id.ImgClose).performClick();
        assertEquals(1, calls);

        // Another platform at the head continues at once and takes its progress dialog down.
        start().loadAndShowInterstitialAd(activity, true, callback, "Admob", 0);
        assertEquals(2, calls);
        // The latest dialog is the progress dialog, already dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backPressAdsFollowTheStoredTypeAndLimit() throws Exception {
        settings.put("app_backPressAdLimit", 2);
        myAppManager manager = start();
        // With limit 2 the first press shows a custom interstitial and the second shows none,
        // while both continue.
        manager.showBackPressAd(activity, callback);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof myCustomIntAds);
        ad.findViewById(R.id.ImgClose).performClick();
        ShadowDialog.reset();
        manager.showBackPressAd(activity, callback);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, calls);

        // Alternate: app open first (none is loaded, so the caller goes straight on), then interstitial.
        settings.put("app_backPressAdType", "Alternate").put("app_backPressAdLimit", 0);
        manager = start();
        manager.showBackPressAd(activity, callback);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, calls);
        // The second press alternates to the custom interstitial.
        manager.showBackPressAd(activity, callback);
        assertTrue(ShadowDialog.getLatestDialog() instanceof myCustomIntAds);
    }

    @Test
    public void admobAppOpenAdLoadsShowsAndReloadsAndAFailedLoadLetsTheCallerOn() throws Exception {
        myAppManager manager = start();
        manager.loadAdmobAppOpenAd(activity, "");
        // idle lets the load callback run before the ad is shown.
        idle();
        manager.showAppOpenAd(activity, callback);
        assertEquals(1, calls);
        assertEquals(1, count("Admob_AD_SHOW"));
        // After the ad the manager requests a new one, raising the load count to 2.
        idle();
        assertEquals(2, count("Admob_REQ_LOAD"));

        // An id the AdMob SDK rejects makes the load fail, counted under Admob_REQ_FAIL.
        config.getJSONObject("PLACEMENT").getJSONObject("Admob").put("AppOpen1", "not-an-ad-unit");
        manager = start();
        manager.loadAdmobAppOpenAd(activity, "");
        idle();
        assertEquals(1, count("Admob_REQ_FAIL"));
        manager.showAppOpenAd(activity, callback);
        assertEquals(2, calls);
        // Restarting doesn't clear the counts, so the show count stays at the 1 from the first ad,
        // proving the failed load showed nothing.
        assertEquals(1, count("Admob_AD_SHOW"));
    }

    @Test
    public void customAppOpenAdContinuesToTheApp() throws Exception {
        start().showCustomAppOpenAd(activity, callback);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof myCustomAppOpenAds);
        assertTrue(AdsTestSupport.texts(ad.getWindow().getDecorView()).contains("Star Puzzle"));
        // Counted in count_custAppOpenAd rather than count_custIntAd.
        assertEquals(1, myAppManager.count_custAppOpenAd);
        ad.findViewById(R.id.ll_continue_app).performClick();
        assertFalse(ad.isShowing());
        assertEquals(1, calls);
    }

    @Test
    public void gameScreenNativeSlotShowsTheCustomNativeAdAndOpensItsLink() throws Exception {
        start();
        ViewGroup slot = activity.findViewById(R.id.nativeContainerSmall);
        // The slot holds the first custom ad's texts in layout order.
        assertEquals(List.of("Star Puzzle", "Match the stars", "4.5", "10K+", "Install"), AdsTestSupport.texts(slot));
        ImageView media_view = slot.findViewById(R.id.media_view);
        // Waits up to 100 rounds of 50 ms, about five seconds, for Glide to set the image.
        idleUntil(() -> media_view.getDrawable() != null);
        assertNotNull(media_view.getDrawable());
        // ll_native takes the tap; this package name has no http, so a Play Store details URI is
        // opened.
        slot.findViewById(R.id.ll_native).performClick();
        assertEquals("market://details?id=com.example.starpuzzle", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void nativeSlotKeepsThePlaceholderAndIsEmptiedWhenTheBannerFails() throws Exception {
        // With only AdMob in the native sequence and the small size, the slot shows the small
        // placeholder, 120 dp high.
        settings.put("app_adPlatformSequenceNative", "Admob").put("appNativeAdSize", "small");
        start();
        ViewGroup slot = activity.findViewById(R.id.nativeContainerSmall);
        assertEquals(List.of("Ad loading"), AdsTestSupport.texts(slot));
        // Heights are compared in pixels, converted from dp through the display density.
        assertEquals(dp(120), slot.getChildAt(0).getLayoutParams().height);

        settings.put("appNativeAdSize", "big");
        myAppManager manager = start();
        slot = activity.findViewById(R.id.nativeContainerSmall);
        assertEquals(dp(250), slot.getChildAt(0).getLayoutParams().height);
        // The stored flag selects the small placeholder even while appNativeAdSize says big.
        myAppManager.mSetNativeParameter(activity, true);
        manager.showNative(slot);
        assertEquals(dp(120), slot.getChildAt(0).getLayoutParams().height);

        settings.put("app_adPlatformSequenceNative", "MyCustomAds");
        // A banner address that can't be loaded makes Glide fail, after which the slot is emptied.
        start(AdsTestSupport.customAds("http://127.0.0.1:9/banner.png"));
        slot = activity.findViewById(R.id.nativeContainerSmall);
        assertNotNull(slot.findViewById(R.id.ll_native));
        // An effectively final copy for the lambda, since slot is reassigned.
        ViewGroup failing = slot;
        idleUntil(() -> failing.getChildCount() == 0);
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void bannerAndNativeBannerSlotsShowThePlaceholder() throws Exception {
        myAppManager manager = start();
        FrameLayout banner = new FrameLayout(activity), nativeBanner = new FrameLayout(activity);
        manager.showBanner(banner);
        manager.showNativeBanner(nativeBanner);
        assertEquals(List.of("Ad loading"), AdsTestSupport.texts(banner));
        // 50 dp is the banner placeholder's height.
        assertEquals(dp(50), banner.getChildAt(0).getLayoutParams().height);
        assertEquals(List.of("Ad loading"), AdsTestSupport.texts(nativeBanner));

        // Flag 0 leaves the banner slot empty.
        settings.put("appBannerAdPlaceHolder", 0);
        FrameLayout off = new FrameLayout(activity);
        start().showBanner(off);
        assertEquals(0, off.getChildCount());
    }

    @Test
    public void configuredIdsRotate() throws Exception {
        myAppManager manager = start();
        // Slots 1 and 3 are set after start; the shown sequence skips the empty slot and wraps
        // back through the configured first id.
        myAppManager.ADMOB_B[1] = "banner-b";
        myAppManager.ADMOB_B[3] = "banner-c";
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            manager.showNativeBanner(new FrameLayout(activity));
            shown.add(manager.admob_b);
        }
        assertEquals(List.of("banner-b", "banner-c", "ca-app-pub-1/10", "banner-b"), shown);

        // With ad_loadAdIdsType 2, loading stores the ids in slots 1 and 2 under ADMOB_I, comma
        // joined.
        config.getJSONObject("PLACEMENT").getJSONObject("Admob").put("ad_loadAdIdsType", 2);
        manager = start();
        myAppManager.ADMOB_I[1] = "interstitial-b";
        myAppManager.ADMOB_I[2] = "interstitial-c";
        manager.loadInterstitialAd(activity);
        assertEquals("interstitial-b,interstitial-c", prefs().getString("ADMOB_I", ""));
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    private int count(String key) {
        return prefs().getInt(key, 0);
    }

    private int dp(int dp) {
        // Rounded to the nearest pixel, e.g. 50 dp at density 1.5 gives 75 pixels.
        return Math.round(dp * app.getResources().getDisplayMetrics().density);
    }

    /** Glide loads on its own threads and answers on the main one. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Checks first, so a condition already met returns without sleeping; after 100 tries it
        // returns anyway and the caller's assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
