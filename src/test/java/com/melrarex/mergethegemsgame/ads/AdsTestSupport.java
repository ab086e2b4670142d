/*
 * Builds the ad state a test needs: the config and custom-ad list are read from test resources,
 * adjusted by the test, then written to the two preference files the ad code reads. Because
 * myAppManager keeps its singleton, counters, callbacks and id arrays in static fields,
 * resetAdManager puts them back to start values through reflection and direct writes, and store
 * calls it so the next getInstance reads the new data. texts flattens a view tree into its strings
 * in layout order for assertions.
 */
package com.melrarex.mergethegemsgame.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stored ad config and custom-ad list that the app reads, written as a test wants them, and a
 * fresh ad manager for each test (its state is static and outlives a Robolectric test).
 */
public final class AdsTestSupport {

    public static JSONObject config() throws Exception {
        // Each call parses a new object, so one test's edits never reach another.
        return new JSONObject(read("/ads/config.json"));
    }

    public static JSONObject settings(JSONObject config) throws Exception {
        return config.getJSONObject("APP_SETTINGS");
    }

    public static JSONArray customAds(String banner) throws Exception {
        // Every BANNER in the resource is replaced by the given value, e.g. a local file path or
        // an unreachable address.
        return new JSONArray(read("/ads/ads.json").replace("BANNER", banner));
    }

    /** Stores the config and custom-ad list where the app reads them. */
    public static void store(Context context, JSONObject config, JSONArray customAds) {
        // commit writes synchronously, so an activity built right after reads the new values.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("response", config.toString()).commit();
        context.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putString("Advertise_List", customAds.toString()).commit();
        // Without this a manager created earlier would keep serving the old config.
        resetAdManager();
    }

    public static void resetAdManager() {
        try {
            Field instance = myAppManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            // Static field, so the target object is null; clearing it makes the next getInstance
            // build a new manager.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Shown-ad counters start at -1 and the custom ad counters at 0, the values these tests
        // treat as a fresh launch.
        myAppManager.count_click = myAppManager.count_banner = myAppManager.count_native = -1;
        myAppManager.count_click_for_alt = myAppManager.count_back_click = -1;
        myAppManager.count_custBannerAd = myAppManager.count_custNBAd = myAppManager.count_custNativeAd = 0;
        myAppManager.count_custIntAd = myAppManager.count_custAppOpenAd = 0;
        myAppManager.myAppMarketingList = new ArrayList<>();
        myAppManager.myCallback = myAppManager.myCallbackPress = null;
        // Emptied in place, so the same array objects keep being used.
        Arrays.fill(myAppManager.ADMOB_B, "");
        Arrays.fill(myAppManager.ADMOB_I, "");
    }

    /** Every text below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty texts are left out, so a blank label doesn't shift the indexes tests use.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static String read(String resource) throws Exception {
        // The leading slash resolves from the classpath root, and try-with-resources closes the
        // stream.
        try (InputStream in = AdsTestSupport.class.getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
