/*
 * Turns a cached JSON config into ad decisions. The config string is read from the package-named
 * preferences under "response"; its app settings are copied into static fields and back into
 * preferences, and its per-network ad ids are copied into static id arrays. For each ad format
 * (interstitial, banner, native banner, native, back press, app open) a show call checks the
 * global switch and a click counter, then builds an ordered list of platform names from a comma
 * list, tries the head and, on failure, drops it and tries the next. Counters, id arrays, the
 * pending callbacks and the context are static, so every caller shares them. getInstance must run
 * first, because it sets the context and preferences that every other method reads. Each caller's
 * MyCallback is held in a static slot, fired once when the flow ends or is skipped, then cleared.
 */
package com.melrarex.mergethegemsgame.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrarex.mergethegemsgame.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton holder. Nearly all state is static and shared across calls; the instance fields hold
 * the per-call ids and the platform lists for interstitials and banners.
 */
public class myAppManager {
    /**
     * These names are used as JSON keys under PLACEMENT and as the entries of the platform
     * sequence strings, so they must match the config text exactly, including case.
     */
    public static String ADMOB = "Admob", FACEBOOK = "Facebookaudiencenetwork", MyCustomAds = "MyCustomAds";
    /**
     * Each counter starts at -1 and is incremented before use, so the first call sees 0. Because 0
     * % n == 0, the first call passes a frequency check: with adShowFrequency 3, counts 0, 3 and 6
     * show an ad while 1, 2, 4 and 5 skip it.
     */
    public static int count_click = -1, count_banner = -1, count_native = -1, count_click_for_alt = -1, count_back_click = -1;
    /**
     * Five id slots per format, but the parse fills only slot 0 (from Banner1, Interstitial1 and
     * so on). getRandomPlacementId ignores empty slots, and implode starts from slot 1.
     */
    public static String[] ADMOB_B = {"", "", "", "", ""}, ADMOB_I = {"", "", "", "", ""}, ADMOB_N = {"", "", "", "", ""}, ADMOB_AppOpen = {"", "", "", "", ""};
    public static String[] FACEBOOK_I = {"", "", "", "", ""}, FACEBOOK_B = {"", "", "", "", ""},
            FACEBOOK_NB = {"", "", "", "", ""}, FACEBOOK_N = {"", "", "", "", ""};
    /**
     * Per-network switches copied from PLACEMENT. Each check compares against 1, so any other
     * value counts as off.
     */
    public static int admob_AdStatus = 0, facebook_AdStatus = 0, myCustom_AdStatus = 0;
    /**
     * The id-selection mode. Value 2 sends interstitial id choice through getHigheCPMAdId. Values
     * 0 and 2 make native banner and app open paths choose a fresh id by rotation instead of
     * keeping one passed in or remembered.
     */
    public static int admob_loadAdIdsType = 0, facebook_loadAdIdsType = 0;
    public static int ad_dialog_time_in_second = 2, ad_dialog_time_in_second_loadAndShow = 5;
    public static String state_admobNative = "Start", state_fbNative = "Start", state_admobBanner = "Start",
            state_fbBanner = "Start", state_topOnBanner = "Start", state_fbNativeBanner = "Start";
    public static NativeAd admobNativeAd_preLoad = null;
    public static com.facebook.ads.NativeAd fbNativeAd_preLoad = null;
    public static AdView fbBannerAd_preLoad = null;
    public String state_topOnNative = "Start";
    com.google.android.gms.ads.AdView admobBannerAd_preLoad = null;
    NativeBannerAd fbNativeBannerAd_preLoad = null;

    //MY CUSTOM PARAMETER
    public static String app_accountLink = "";
    /**
     * Fields filled from APP_SETTINGS by either getResponseFromPref overload; before any parse
     * they keep these defaults.
     */
    public static String app_privacyPolicyLink = "";
    public static int app_updateAppDialogStatus = 0;
    public static int app_redirectOtherAppStatus = 0;
    /**
     * Global ad switch, on by default until a config is parsed. When it is 0, each show method
     * returns or fires its callback at once, and loadAdmobAppOpenAd loads nothing.
     */
    public static int app_adShowStatus = 1;
    public static String app_QurekaLink = "";
    public static int app_mainClickCntSwAd = 0;
    public static int app_innerClickCntSwAd = 0;
    public static int app_dialogBeforeAdShow = 0;

    /**
     * The single instance built by the first getInstance call. Later calls reuse it.
     */
    private static myAppManager mInstance = null;
    /**
     * Preferences file named after the app package. It holds the raw response, the mirrored
     * settings, the rotation counters and the stored interstitial id queues.
     */
    public static SharedPreferences mysharedpreferences;
    /**
     * Context from the most recent getInstance call, overwritten on every call even when the
     * instance already exists. Inflation, dialogs, Glide loads and startActivity all use it, so it
     * must be a live context of the current screen.
     */
    static Context activity;
    /**
     * Static because the static native display path (displayNative, nextNativePlatform, and the
     * Glide failure handler) removes entries from it. The head entry is the platform being tried
     * now.
     */
    public static ArrayList<String> native_sequence = new ArrayList<>();
    /**
     * Custom ads cache, filled lazily by getMyCustomAd from the "ad_pref" file. While it stays
     * empty, each lookup reads the file again.
     */
    public static List<myCustomAdModel> myAppMarketingList = new ArrayList<>();
    /**
     * Rotation counters for custom ads, one per format. getMyCustomAd uses the counter for the
     * requested format as the index into the matching ads. The two custom native renderers advance
     * count_custNativeAd after placing a view.
     */
    public static int count_custBannerAd = 0, count_custNBAd = 0, count_custNativeAd = 0, count_custIntAd = 0, count_custAppOpenAd = 0;

    /**
     * Read from APP_SETTINGS at parse time only.
     */
    public static int DeveloperOption = 0;

    /**
     * AdMob application id from PLACEMENT.Admob.AppID.
     */
    public static String ADMOB_APPID = "";

    //----------------------------------- Constructor ---------------------------//
    public myAppManager(Context act) {
        // The context and preferences are set before the parse, because getResponseFromPref reads
        // mysharedpreferences and would fail on null. Running the parse here means the static
        // config is filled as soon as the first getInstance call returns.
        activity = act;
        mysharedpreferences = act.getSharedPreferences(act.getPackageName(), Context.MODE_PRIVATE);
        getResponseFromPref();
    }

    /**
     * Not synchronized. The context is replaced on every call, so any static method that runs
     * later uses whichever screen called last.
     */
    public static myAppManager getInstance(Context act) {
        activity = act;
        if (mInstance == null) {
            mInstance = new myAppManager(act);
        }
        return mInstance;
    }

    /**
     * getActiveNetworkInfo returns null when no network is active. The null check makes that case
     * report false instead of throwing.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    //----------------------------------- Get Response Pref/Ad Id/App Id Section ---------------------------//
    //-------- Get Response and Set to Preference ---------------//
    public static void getResponseFromPref() {

        // Parses the cached config with no listener. Before parsing, every per-network rotation
        // counter is reset to 0 and activityNames is cleared, so each parse restarts id rotation:
        // the next getRandomPlacementId call sees counter 1. The reset is committed even when the
        // response is empty.
        String response = mysharedpreferences.getString("response", "");
        SharedPreferences.Editor editor = mysharedpreferences.edit();
        editor.putInt("count_admob_B", 0);
        editor.putInt("count_admob_I", 0);
        editor.putInt("count_admob_N", 0);
        editor.putInt("count_admob_AO", 0);
        editor.putInt("count_facebook_B", 0);
        editor.putInt("count_facebook_NB", 0);
        editor.putInt("count_facebook_I", 0);
        editor.putInt("count_facebook_N", 0);


        editor.putString("activityNames", ""); //remove count
        editor.commit();


        // An empty response leaves every static field at its previous or default value; nothing
        // else happens.
        if (!response.isEmpty()) {
            try {
                // Every getString and getInt below throws JSONException when its key is missing,
                // and the catch block below handles it. Fields assigned before the failing key
                // keep their new values and later ones keep old values. If the failure comes
                // before the commit of editor1, none of that editor's mirrored settings are
                // written.
                JSONObject myObject = new JSONObject(response);

                JSONObject appData = myObject.getJSONObject("APP_SETTINGS");
                app_accountLink = appData.getString("app_accountLink");
                app_privacyPolicyLink = appData.getString("app_privacyPolicyLink");
                app_QurekaLink = appData.getString("Qureka_Link");
                app_updateAppDialogStatus = appData.getInt("app_updateAppDialogStatus");
                app_redirectOtherAppStatus = appData.getInt("app_redirectOtherAppStatus");
                app_dialogBeforeAdShow = appData.getInt("app_dialogBeforeAdShow");

                app_adShowStatus = appData.getInt("app_adShowStatus");
                app_mainClickCntSwAd = appData.getInt("app_mainClickCntSwAd");
                app_innerClickCntSwAd = appData.getInt("app_innerClickCntSwAd");

                // These settings are mirrored into preferences because the show methods read their
                // sequences, modes and limits from preferences, not from static fields.
                SharedPreferences.Editor editor1 = mysharedpreferences.edit();
                editor1.putString("app_name", appData.getString("app_name"));
                editor1.putString("app_logo", appData.getString("app_logo"));

                editor1.putString("app_privacyPolicyLink", app_privacyPolicyLink);
                editor1.putInt("app_updateAppDialogStatus", app_updateAppDialogStatus);
                editor1.putString("app_versionCode", appData.getString("app_versionCode"));

                editor1.putInt("app_redirectOtherAppStatus", app_redirectOtherAppStatus);
                editor1.putString("app_newPackageName", appData.getString("app_newPackageName"));

                editor1.putInt("app_adShowStatus", app_adShowStatus);

                // The app_howShowAd values choose the ordering mode: 0 uses the fixed platform
                // sequence as listed, 1 rotates the head through the alternate list. The sequence
                // strings are comma-separated platform names.
                editor1.putInt("app_howShowAdInterstitial", appData.getInt("app_howShowAdInterstitial"));
                editor1.putString("app_adPlatformSequenceInterstitial", appData.getString("app_adPlatformSequenceInterstitial"));
                editor1.putString("app_alernateAdShowInterstitial", appData.getString("app_alernateAdShowInterstitial"));

                editor1.putInt("app_howShowAdNative", appData.getInt("app_howShowAdNative"));
                editor1.putString("app_adPlatformSequenceNative", appData.getString("app_adPlatformSequenceNative"));
                editor1.putString("app_alernateAdShowNative", appData.getString("app_alernateAdShowNative"));

                editor1.putInt("app_howShowAdBanner", appData.getInt("app_howShowAdBanner"));
                editor1.putString("app_adPlatformSequenceBanner", appData.getString("app_adPlatformSequenceBanner"));
                editor1.putString("app_alernateAdShowBanner", appData.getString("app_alernateAdShowBanner"));

                editor1.putInt("app_mainClickCntSwAd", app_mainClickCntSwAd);
                editor1.putInt("app_innerClickCntSwAd", app_innerClickCntSwAd);
                editor1.putInt("app_AppOpenAdStatus", appData.getInt("app_AppOpenAdStatus"));

                editor1.putString("app_splashAdType", appData.getString("app_splashAdType"));
                // Back press status, type and limit are read by showBackPressAd on every back
                // press.
                editor1.putInt("app_backPressAdStatus", appData.getInt("app_backPressAdStatus"));
                editor1.putString("app_backPressAdType", appData.getString("app_backPressAdType"));
                editor1.putInt("app_backPressAdLimit", appData.getInt("app_backPressAdLimit"));

                // Colour strings are parsed later with Color.parseColor when a custom native is
                // drawn. An empty value keeps the layout's own button colours.
                editor1.putString("appAdsButtonColor", appData.getString("appAdsButtonColor"));
                editor1.putString("appAdsButtonTextColor", appData.getString("appAdsButtonTextColor"));


                editor1.putInt("appNativeAdPlaceHolder", appData.getInt("appNativeAdPlaceHolder"));
                editor1.putInt("appBannerAdPlaceHolder", appData.getInt("appBannerAdPlaceHolder"));
                editor1.putString("appAdPlaceHolderText", appData.getString("appAdPlaceHolderText"));
                editor1.putInt("appNativePreLoad", appData.getInt("appNativePreLoad"));
                editor1.putInt("appBannerPreLoad", appData.getInt("appBannerPreLoad"));
                editor1.putString("appNativeAdSize", appData.getString("appNativeAdSize"));


                editor1.putInt("app_ad_analysis", appData.getInt("app_ad_analysis"));
                DeveloperOption = appData.getInt("DeveloperOption");

                editor1.putString("facebookAppID", appData.getString("facebookAppID"));
                editor1.putString("WebViewUrl", appData.getString("WebViewUrl"));
                editor1.putInt("navhomeShowOnOff", appData.getInt("navhomeShowOnOff"));

                // commit writes synchronously, so the turn methods that run right after the parse
                // see the new sequences.
                editor1.commit();

                // PLACEMENT holds one object per network, keyed by the same names as the ADMOB and
                // FACEBOOK constants.
                JSONObject ads = myObject.getJSONObject("PLACEMENT");

                //Admob Ads
                JSONObject admobAds = ads.getJSONObject("Admob");
                admob_AdStatus = admobAds.getInt("ad_showAdStatus");
                admob_loadAdIdsType = admobAds.getInt("ad_loadAdIdsType");

                ADMOB_APPID = admobAds.getString("AppID");

                // Only the first slot of each id array is refreshed. Any other slot keeps whatever
                // was already in the static array.
                ADMOB_B[0] = admobAds.getString("Banner1");
                ADMOB_I[0] = admobAds.getString("Interstitial1");
                Log.e("ZENO","getResponseFromPref: "+ADMOB_I[0]);
                ADMOB_N[0] = admobAds.getString("Native1");
                ADMOB_AppOpen[0] = admobAds.getString("AppOpen1");

                // editor1 is reused after its commit. apply then writes only this key,
                // asynchronously.
                editor1.putString("AppOpenID", admobAds.getString("AppOpen1")).apply();

                //Facebook Ads
                JSONObject facebookAds = ads.getJSONObject("Facebookaudiencenetwork");
                facebook_AdStatus = facebookAds.getInt("ad_showAdStatus");
                facebook_loadAdIdsType = facebookAds.getInt("ad_loadAdIdsType");
                FACEBOOK_B[0] = facebookAds.getString("Banner1");
                FACEBOOK_NB[0] = facebookAds.getString("NativeBanner1");
                FACEBOOK_I[0] = facebookAds.getString("Interstitial1");
                FACEBOOK_N[0] = facebookAds.getString("Native1");

                // Custom ads carry only an on/off status here. Their content comes from the
                // "ad_pref" list read by get_CustomAdData.
                JSONObject myCustomAds = ads.getJSONObject("MyCustomAds");
                myCustom_AdStatus = myCustomAds.getInt("ad_showAdStatus");

            } catch (Exception e) {
                // Malformed JSON or a missing key ends the parse here, leaving state partly
                // updated as described above.
                e.printStackTrace();
                Log.e("ZENO", "getResponseFromPref: " + e.getMessage());
            }
        }
    }

    //-------- Init Ads ---------------//
    private void initAd() {

        // Preferences are reopened from the static context if they were never set. The method runs
        // only after a parse, so the network statuses it tests reflect the config.
        if (mysharedpreferences == null)
            mysharedpreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);

        //Admob Ads
        if (admob_AdStatus == 1) {
            // The completion listener is empty, so nothing waits for AdMob initialization before
            // the first app open load starts below.
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // This call advances the persisted count_admob_AO counter. After the reset in the
            // parse the counter becomes 1, and with a single configured id 1 % 1 == 0 selects it.
            String appOpen = getRandomPlacementId(ADMOB, "AO");
            loadAdmobAppOpenAd(activity, appOpen);
        }

        //Facebook Ads
        if (facebook_AdStatus == 1) {
            AudienceNetworkAds.initialize(activity);
            AdSettings.addTestDevice("HASHED ID");
        }
        // Starts the ad analysis helper on the shared context whether or not any network is
        // enabled.
        myAdsAnalysis adsAnalysis = new myAdsAnalysis(activity);
        adsAnalysis.init_adAnalysis();
    }

    /**
     * Returns true only when the stored update-dialog flag is 1 and versionCode appears in the
     * comma list app_versionCode. For example "12,13" with 13 splits to ["12","13"] and matches
     * "13". A list written as "12, 13" yields " 13", which does not match.
     */
    private static boolean checkUpdate(int versionCode) {

        if (mysharedpreferences.getInt("app_updateAppDialogStatus", 0) == 1) {
            String Vname = mysharedpreferences.getString("app_versionCode", "");
            String[] array_Vcode = Vname.split(",");
            List<String> stringList = Arrays.asList(array_Vcode);
            try {
                if (stringList.contains("" + versionCode)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    //----------------------------------- Get Ad Id Section --------------------------------//
    public void getResponseFromPref(getDataListner getDataListner, int versionCode) {

        // Does the same parse as the static overload (counter reset included), then routes the
        // caller. If the response is empty, no listener method is called at all, so the caller
        // must handle that case itself.
        String response = mysharedpreferences.getString("response", "");
        SharedPreferences.Editor editor = mysharedpreferences.edit();
        editor.putInt("count_admob_B", 0);
        editor.putInt("count_admob_I", 0);
        editor.putInt("count_admob_N", 0);
        editor.putInt("count_admob_AO", 0);
        editor.putInt("count_facebook_B", 0);
        editor.putInt("count_facebook_NB", 0);
        editor.putInt("count_facebook_I", 0);
        editor.putInt("count_facebook_N", 0);

        editor.putString("activityNames", ""); //remove count
        editor.commit();

        if (!response.isEmpty()) {
            try {
                JSONObject myObject = new JSONObject(response);

                JSONObject appData = myObject.getJSONObject("APP_SETTINGS");
                app_accountLink = appData.getString("app_accountLink");
                app_privacyPolicyLink = appData.getString("app_privacyPolicyLink");
                app_QurekaLink = appData.getString("Qureka_Link");
                app_updateAppDialogStatus = appData.getInt("app_updateAppDialogStatus");
                app_redirectOtherAppStatus = appData.getInt("app_redirectOtherAppStatus");
                app_dialogBeforeAdShow = appData.getInt("app_dialogBeforeAdShow");

                app_adShowStatus = appData.getInt("app_adShowStatus");
                app_mainClickCntSwAd = appData.getInt("app_mainClickCntSwAd");
                app_innerClickCntSwAd = appData.getInt("app_innerClickCntSwAd");

                SharedPreferences.Editor editor1 = mysharedpreferences.edit();
                editor1.putString("app_name", appData.getString("app_name"));
                editor1.putString("app_logo", appData.getString("app_logo"));

                editor1.putString("app_privacyPolicyLink", app_privacyPolicyLink);
                editor1.putInt("app_updateAppDialogStatus", app_updateAppDialogStatus);
                editor1.putString("app_versionCode", appData.getString("app_versionCode"));

                editor1.putInt("app_redirectOtherAppStatus", app_redirectOtherAppStatus);
                editor1.putString("app_newPackageName", appData.getString("app_newPackageName"));

                editor1.putInt("app_adShowStatus", app_adShowStatus);

                editor1.putInt("app_howShowAdInterstitial", appData.getInt("app_howShowAdInterstitial"));
                editor1.putString("app_adPlatformSequenceInterstitial", appData.getString("app_adPlatformSequenceInterstitial"));
                editor1.putString("app_alernateAdShowInterstitial", appData.getString("app_alernateAdShowInterstitial"));

                editor1.putInt("app_howShowAdNative", appData.getInt("app_howShowAdNative"));
                editor1.putString("app_adPlatformSequenceNative", appData.getString("app_adPlatformSequenceNative"));
                editor1.putString("app_alernateAdShowNative", appData.getString("app_alernateAdShowNative"));

                editor1.putInt("app_howShowAdBanner", appData.getInt("app_howShowAdBanner"));
                editor1.putString("app_adPlatformSequenceBanner", appData.getString("app_adPlatformSequenceBanner"));
                editor1.putString("app_alernateAdShowBanner", appData.getString("app_alernateAdShowBanner"));

                editor1.putInt("app_mainClickCntSwAd", app_mainClickCntSwAd);
                editor1.putInt("app_innerClickCntSwAd", app_innerClickCntSwAd);
                editor1.putInt("app_AppOpenAdStatus", appData.getInt("app_AppOpenAdStatus"));

                editor1.putString("app_splashAdType", appData.getString("app_splashAdType"));
                editor1.putInt("app_backPressAdStatus", appData.getInt("app_backPressAdStatus"));
                editor1.putString("app_backPressAdType", appData.getString("app_backPressAdType"));
                editor1.putInt("app_backPressAdLimit", appData.getInt("app_backPressAdLimit"));

                editor1.putString("appAdsButtonColor", appData.getString("appAdsButtonColor"));
                editor1.putString("appAdsButtonTextColor", appData.getString("appAdsButtonTextColor"));


                editor1.putInt("appNativeAdPlaceHolder", appData.getInt("appNativeAdPlaceHolder"));
                editor1.putInt("appBannerAdPlaceHolder", appData.getInt("appBannerAdPlaceHolder"));
                editor1.putString("appAdPlaceHolderText", appData.getString("appAdPlaceHolderText"));
                editor1.putInt("appNativePreLoad", appData.getInt("appNativePreLoad"));
                editor1.putInt("appBannerPreLoad", appData.getInt("appBannerPreLoad"));
                editor1.putString("appNativeAdSize", appData.getString("appNativeAdSize"));


                editor1.putInt("app_ad_analysis", appData.getInt("app_ad_analysis"));
                DeveloperOption = appData.getInt("DeveloperOption");

                editor1.putString("facebookAppID", appData.getString("facebookAppID"));
                editor1.putString("WebViewUrl", appData.getString("WebViewUrl"));
                editor1.putInt("navhomeShowOnOff", appData.getInt("navhomeShowOnOff"));

                editor1.commit();
                JSONObject ads = myObject.getJSONObject("PLACEMENT");

                //Admob Ads
                JSONObject admobAds = ads.getJSONObject(ADMOB);
                admob_AdStatus = admobAds.getInt("ad_showAdStatus");
                admob_loadAdIdsType = admobAds.getInt("ad_loadAdIdsType");

                ADMOB_APPID = admobAds.getString("AppID");
                ADMOB_B[0] = admobAds.getString("Banner1");
                ADMOB_I[0] = admobAds.getString("Interstitial1");
                ADMOB_N[0] = admobAds.getString("Native1");
                ADMOB_AppOpen[0] = admobAds.getString("AppOpen1");
                editor1.putString("AppOpenID", admobAds.getString("AppOpen1")).apply();

                //Facebook Ads
                JSONObject facebookAds = ads.getJSONObject(FACEBOOK);
                facebook_AdStatus = facebookAds.getInt("ad_showAdStatus");
                facebook_loadAdIdsType = facebookAds.getInt("ad_loadAdIdsType");
                FACEBOOK_B[0] = facebookAds.getString("Banner1");
                FACEBOOK_NB[0] = facebookAds.getString("NativeBanner1");
                FACEBOOK_I[0] = facebookAds.getString("Interstitial1");
                FACEBOOK_N[0] = facebookAds.getString("Native1");

                JSONObject myCustomAds = ads.getJSONObject("MyCustomAds");
                myCustom_AdStatus = myCustomAds.getInt("ad_showAdStatus");

            } catch (Exception e) {
                // A parse failure is only logged. The routing below still runs on whatever static
                // values were set before the failure.
                Log.e("res_get",e.getMessage());
            }

            // Redirect takes priority over the update check. The caller receives the stored
            // app_newPackageName, or an empty string if it was never saved.
            if (app_redirectOtherAppStatus == 1) {
                getDataListner.onRedirect(mysharedpreferences.getString("app_newPackageName", ""));
            } else if (app_updateAppDialogStatus == 1) {
                // When the current version is listed, the caller gets onUpdate with this app's
                // store page built from its package name. initAd is not run on that path, so no
                // SDK is initialized and no app open ad is loaded.
                if (checkUpdate(versionCode))
                    getDataListner.onUpdate("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                else {
                    // initAd runs before onSuccess, so SDK startup and the first app open load
                    // have begun by the time the caller continues.
                    initAd();
                    getDataListner.onSuccess();
                }
            } else {
                initAd();
                getDataListner.onSuccess();
            }
        }
    }

    //----------------------------------- Ad Id Generate Section --------------------------------//
    private String implode(String[] ss) {
        // Joins the entries from index 1 onward, skipping empty ones, with commas. The head is
        // dropped on purpose: {"a","","b","c"} becomes "b,c". That remainder is the queue
        // getHigheCPMAdId stores for later calls.
        String answer = "";
        for (int i = 1; i < ss.length; ++i) {
            if (!ss[i].isEmpty()) {
                if (answer.isEmpty()) {
                    answer = ss[i];
                } else {
                    answer = answer + "," + ss[i];
                }
            }
        }
        return answer;
    }

    /**
     * Serves interstitial ids one at a time from a queue kept in preferences. "First" returns slot
     * 0 and stores slots 1 to 4 as the queue; "Next" pops the stored head and stores the rest.
     * With ADMOB_I {"a","b","c","",""}: First gives "a" and stores "b,c", then Next gives "b",
     * then "c", then "" once the queue is empty. Only type "I" is handled; other types and orders
     * return "".
     */
    private String getHigheCPMAdId(String adEposerName, String type, String order) {
        String next_Placement = "";

        if (order.equals("First")) {
            SharedPreferences.Editor editor = mysharedpreferences.edit();
            if (adEposerName.equals(ADMOB)) {
                if (type.equals("I")) {
                    String ad_id[] = ADMOB_I;
                    next_Placement = ad_id[0];
                    editor.putString("ADMOB_I", implode(ad_id));
                }
            } else if (adEposerName.equals(FACEBOOK)) {
                if (type.equals("I")) {
                    String ad_id[] = FACEBOOK_I;
                    next_Placement = ad_id[0];
                    editor.putString("FACEBOOK_I", implode(ad_id));
                }
            }
            editor.commit();
        } else if (order.equals("Next")) {
            SharedPreferences.Editor editor = mysharedpreferences.edit();
            if (adEposerName.equals(ADMOB)) {
                if (type.equals("I")) {
                    String ad_id = mysharedpreferences.getString("ADMOB_I", "");
                    if (!ad_id.isEmpty()) {
                        String[] ad_id1 = ad_id.split(",");
                        next_Placement = ad_id1[0];
                        editor.putString("ADMOB_I", implode(ad_id1));
                    }
                }
            } else if (adEposerName.equals(FACEBOOK)) {
                if (type.equals("I")) {
                    String ad_id = mysharedpreferences.getString("FACEBOOK_I", "");
                    if (!ad_id.isEmpty()) {
                        String[] ad_id1 = ad_id.split(",");
                        next_Placement = ad_id1[0];
                        editor.putString("FACEBOOK_I", implode(ad_id1));
                    }
                }
            }
            editor.commit();
        }
        return next_Placement;
    }

    /**
     * Picks an id by round robin, not by chance. The per-network, per-type counter is read,
     * incremented and committed before the choice. With ids a, b and c the counters 1, 2 and 3
     * give b, c and a. An unknown network or type leaves the counter at 0 and the array empty, so
     * the result is "".
     */
    private static String getRandomPlacementId(String adEposerName, String type) {
        String randomPlacement = "";
        int counter = 0;

        SharedPreferences.Editor editor = mysharedpreferences.edit();
        // Default of empty slots, so an unmatched network or type name ends with no ids and
        // returns "".
        String ad_id[] = {"", "", "", "", ""};

        if (adEposerName.equals(ADMOB)) {
            if (type.equals("B")) {
                ad_id = ADMOB_B;
                counter = mysharedpreferences.getInt("count_admob_B", 0);
                counter = counter + 1;
                editor.putInt("count_admob_B", counter);
            } else if (type.equals("I")) {
                ad_id = ADMOB_I;
                counter = mysharedpreferences.getInt("count_admob_I", 0);
                counter = counter + 1;
                editor.putInt("count_admob_I", counter);
            } else if (type.equals("N")) {
                ad_id = ADMOB_N;
                counter = mysharedpreferences.getInt("count_admob_N", 0);
                counter = counter + 1;
                editor.putInt("count_admob_N", counter);
            } else if (type.equals("AO")) {
                ad_id = ADMOB_AppOpen;
                counter = mysharedpreferences.getInt("count_admob_AO", 0);
                counter = counter + 1;
                editor.putInt("count_admob_AO", counter);
            }
        } else if (adEposerName.equals(FACEBOOK)) {
            if (type.equals("B")) {
                ad_id = FACEBOOK_B;
                counter = mysharedpreferences.getInt("count_facebook_B", 0);
                counter = counter + 1;
                editor.putInt("count_facebook_B", counter);
            } else if (type.equals("I")) {
                ad_id = FACEBOOK_I;
                counter = mysharedpreferences.getInt("count_facebook_I", 0);
                counter = counter + 1;
                editor.putInt("count_facebook_I", counter);
            } else if (type.equals("N")) {
                ad_id = FACEBOOK_N;
                counter = mysharedpreferences.getInt("count_facebook_N", 0);
                counter = counter + 1;
                editor.putInt("count_facebook_N", counter);
            } else if (type.equals("NB")) {
                ad_id = FACEBOOK_NB;
                counter = mysharedpreferences.getInt("count_facebook_NB", 0);
                counter = counter + 1;
                editor.putInt("count_facebook_NB", counter);
            }
        }
        // The counter is saved before the id is chosen, so two quick calls never reuse the same
        // counter value.
        editor.commit();

        // Empty slots are dropped first, so gaps do not break the rotation. For example
        // {"a","","c"} becomes [a, c], and counter 3 gives 3 % 2 = 1, which is c.
        List<String> adidarr = new ArrayList<>();
        for (int i = 0; i < ad_id.length; i++) {
            if (!ad_id[i].isEmpty()) {
                adidarr.add(ad_id[i]);
            }
        }

        // rotate through the configured ids using the stored counter
        if(adidarr.size()!=0) {
            // The list has at most five entries, so these branches cover every possible remainder.
            // An empty list leaves the result as "".
            if (counter % adidarr.size() == 0)
                randomPlacement = adidarr.get(0);
            else if ((counter % adidarr.size() == 1))
                randomPlacement = adidarr.get(1);
            else if ((counter % adidarr.size() == 2))
                randomPlacement = adidarr.get(2);
            else if ((counter % adidarr.size() == 3))
                randomPlacement = adidarr.get(3);
            else if ((counter % adidarr.size() == 4))
                randomPlacement = adidarr.get(4);
        }

        return randomPlacement;
    }

    //-------------------------------------------- Interstitial Section ---------------------------------//
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private InterstitialAd fbinterstitialAd1;
    /**
     * True for ordinary interstitial shows, false for back press shows. When false,
     * turnInterstitialAd neither advances count_click nor applies the frequency check.
     */
    public boolean click_count_flag = true;
    private String google_i_pre = "";
    private String facebook_i_pre = "";
    private String topOn_i_pre = "";

    /**
     * Chooses one interstitial id per network. Mode 2 restarts the stored queue and takes its
     * first id; any other mode advances the round-robin counter. Both ids are then passed to
     * turnLoadInterstitialAd.
     */
    public void loadInterstitialAd(Activity activity) {
        String admobAdId = "";
        String fbAdId = "";
        if (admob_loadAdIdsType == 2) {
            admobAdId = getHigheCPMAdId(ADMOB, "I", "First");
        } else {
            admobAdId = getRandomPlacementId(ADMOB, "I");
        }

        if (facebook_loadAdIdsType == 2) {
            fbAdId = getHigheCPMAdId(FACEBOOK, "I", "First");
        } else {
            fbAdId = getRandomPlacementId(FACEBOOK, "I");
        }

        turnLoadInterstitialAd(activity, admobAdId, fbAdId);
    }

    /**
     * Uses the caller's ids unless a network is in mode 2. In that case that network's queue is
     * restarted from slot 0 and the given id is ignored.
     */
    public void loadInterstitialAd(Activity activity, String admobAdId1, String fbAdId1) {
        String admobAdId = "";
        String fbAdId = "";
        if (admob_loadAdIdsType == 2) {
            admobAdId = getHigheCPMAdId(ADMOB, "I", "First");
        } else {
            admobAdId = admobAdId1;
        }

        if (facebook_loadAdIdsType == 2) {
            fbAdId = getHigheCPMAdId(FACEBOOK, "I", "First");
        } else {
            fbAdId = fbAdId1;
        }

        turnLoadInterstitialAd(activity, admobAdId, fbAdId);
    }

    public void turnLoadInterstitialAd(Activity activity, String admobAdId, String fbAdId) {
    }

    /**
     * No frequency is given, so adShowFrequency 0 skips the count check and every call goes on to
     * build the platform sequence.
     */
    public void showInterstitialAd(Context mContext, MyCallback myCallback) {
        click_count_flag = true;
        turnInterstitialAd(mContext, myCallback, 0, "");
    }

    /**
     * The back press variant. The flag keeps back presses from advancing or being limited by the
     * shared click counter.
     */
    public void showInterstitialBackAd(Context mContext, MyCallback myCallback) {
        click_count_flag = false;
        turnInterstitialAd(mContext, myCallback, 0, "");
    }

    /**
     * A non-empty sequence replaces the configured order and forces fixed-order mode, for example
     * "MyCustomAds,Admob".
     */
    public void showInterstitialAd(Context mContext, MyCallback myCallback, String sequence) {
        click_count_flag = true;
        turnInterstitialAd(mContext, myCallback, 0, sequence);
    }

    /**
     * The frequency counts calls through the shared count_click. With 2, every second counted call
     * goes on to an ad.
     */
    public void showInterstitialAd(Context mContext, MyCallback myCallback, int adShowFrequency) {
        click_count_flag = true;
        turnInterstitialAd(mContext, myCallback, adShowFrequency, "");
    }

    public void showInterstitialAd(Context mContext, MyCallback myCallback, int adShowFrequency, String sequence) {
        click_count_flag = true;
        turnInterstitialAd(mContext, myCallback, adShowFrequency, sequence);
    }

    /**
     * Same as the overload above with the parameters in the other order.
     */
    public void showInterstitialAd(Context mContext, MyCallback myCallback, String sequence, int adShowFrequency) {
        click_count_flag = true;
        turnInterstitialAd(mContext, myCallback, adShowFrequency, sequence);
    }

    /**
     * Platform names still to try for the current interstitial. The head is the one being tried;
     * the list is rebuilt on each turn call.
     */
    ArrayList<String> interstitial_sequence = new ArrayList<>();

    /**
     * The callback goes into the static slot, so a newer call replaces an earlier unfired one.
     * Every early exit fires it once and clears it. count_click is shared with
     * turnLoadAndShowInterstitialAd and turnCustomAppOpenAd, so frequency counting spans all
     * three.
     */
    public void turnInterstitialAd(Context mContext, MyCallback myCallback, int adShowFrequency, String sequence) {

        this.myCallback = myCallback;
        if (app_adShowStatus == 0) {
            if (myCallback != null) {
                myCallback.callbackCall();
                myAppManager.myCallback = null;
            }
            return;
        }

        if (click_count_flag) {
            count_click++;
            if (adShowFrequency != 0) {
                if (count_click % adShowFrequency != 0) {
                    if (myCallback != null) {
                        myCallback.callbackCall();
                        myAppManager.myCallback = null;
                    }
                    return;
                }
            }
        }

        // count_click_for_alt advances only for calls that pass the gates above. It picks the head
        // in alternate mode.
        count_click_for_alt++;
        int show_No = mysharedpreferences.getInt("app_howShowAdInterstitial", 0);
        String platformSequence = mysharedpreferences.getString("app_adPlatformSequenceInterstitial", "");
        String alternateSequence = mysharedpreferences.getString("app_alernateAdShowInterstitial", "");
        if (!sequence.isEmpty()) {
            show_No = 0;
            platformSequence = sequence;
        }
        interstitial_sequence = new ArrayList<>();

        // Fixed mode keeps the configured order, duplicates included.
        if (show_No == 0 && !platformSequence.isEmpty()) {
            String arr1[] = platformSequence.split(",");
            for (int i = 0; i < arr1.length; i++)
                interstitial_sequence.add(arr1[i]);
        } else if (show_No == 1 && !alternateSequence.isEmpty()) {
            String arr1[] = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (count_click_for_alt % arr1.length == i) {
                    interstitial_sequence.add(arr1[i]);
                }
            }


            String arr2[] = platformSequence.split(",");
            for (int i = 0; i < arr2.length; i++) {
                // Only copies of the head are skipped. The size check always passes once a head
                // has been added.
                if (interstitial_sequence.size() != 0)
                    if (!interstitial_sequence.get(0).equals(arr2[i]))
                        interstitial_sequence.add(arr2[i]);
            }
        } else {
            // Reached for any mode other than 0 or 1, or when the chosen list string is empty. The
            // caller resumes without an ad.
            if (myCallback != null) {
                myCallback.callbackCall();
                myAppManager.myCallback = null;
            }
        }

        if (interstitial_sequence.size() != 0) {
            String placementName = interstitial_sequence.get(0);
            displayInterstitialAd(placementName, mContext);
        }
    }

    /**
     * Builds the progress dialog into the shared field, then handles the current head. Only the
     * custom platform with its status on can show anything here; any other name ends the flow at
     * once through interstitialCallBack.
     */
    private void displayInterstitialAd(String placementName, Context mContext) {

        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ad_progress_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (placementName.equals(MyCustomAds) && myCustom_AdStatus == 1) {
            getInstance(activity);
            // The custom interstitial is chosen by the count_custIntAd rotation among ads whose
            // format list contains "Interstitial".
            myCustomAdModel appModal = getMyCustomAd("Interstitial");
            if (appModal != null) {
                try {
                    final myCustomIntAds customIntAds = new myCustomIntAds(activity, appModal);
                    customIntAds.setCanceledOnTouchOutside(false);
                    customIntAds.setCancelable(false);
                    // Both the close button and the key path dismiss the ad and then fire the
                    // pending callback, so the caller resumes only after the ad is gone.
                    customIntAds.setOnCloseListener(new myCustomIntAds.OnCloseListener() {
                        @Override
                        public void onAdsCloseClick() {
                            customIntAds.dismiss();
                            interstitialCallBack();
                        }

                        @Override
                        public void setOnKeyListener() {
                            customIntAds.dismiss();
                            interstitialCallBack();
                        }
                    });
                    customIntAds.show();
                } catch (Exception e) {
                    e.printStackTrace();
                    nextInterstitialPlatform(mContext);
                }

            } else {
                nextInterstitialPlatform(mContext);
            }
        } else {
            interstitialCallBack();
        }
    }

    /**
     * Drops the failed head and tries the next one. When nothing is left the callback fires, so a
     * caller is never left waiting after a failure.
     */
    private void nextInterstitialPlatform(Context mContext) {
        if (interstitial_sequence.size() != 0) {
            interstitial_sequence.remove(0);
            if (interstitial_sequence.size() != 0) {
                displayInterstitialAd(interstitial_sequence.get(0), mContext);
            } else {
                interstitialCallBack();
            }
        } else {
            interstitialCallBack();
        }
    }

    /**
     * One pending callback per slot. myCallback serves interstitial, app open and custom app open
     * flows; myCallbackPress holds the back press caller separately so the inner ad flow can use
     * myCallback.
     */
    static MyCallback myCallback, myCallbackPress;
    /**
     * Holds a loaded app open ad. Null means none is ready, and showAppOpenAd then resumes the
     * caller at once.
     */
    private myAppOpenManager appopenManager;

    /**
     * Fires the pending callback once and clears it, so a second close event cannot resume the
     * caller twice.
     */
    public void interstitialCallBack() {
        if (myCallback != null) {
            myCallback.callbackCall();
            myCallback = null;
        }
    }

    private Dialog dialog;

    //-------------------------------------------- Banner Section ---------------------------------//
    ArrayList<String> banner_sequence = new ArrayList<>();

    /**
     * The given ids are kept only when the network's mode allows it. The string "random" asks for
     * rotation instead.
     */
    public void showBanner(ViewGroup llBannerLayout, String admob_b, String facebook_b) {
        turnShowBanner(llBannerLayout, admob_b, facebook_b);

    }

    public void showBanner(ViewGroup llBannerLayout) {
        turnShowBanner(llBannerLayout, "random", "random");
    }


    /**
     * Last ids passed to a banner or native banner call. Banner and native banner share admob_b.
     */
    public String admob_b, facebook_b;

    /**
     * Banners carry no callback, so each gate simply returns. Unlike the native paths, this one
     * first requires an active connection. count_banner is shared with turnShowNativeBanner, so
     * calls to either one move the alternate rotation for both.
     */
    public void turnShowBanner(ViewGroup llBannerLayout, String admob_b, String facebook_b) {
        this.admob_b = admob_b;
        this.facebook_b = facebook_b;

        if (!hasActiveInternetConnection(activity)) {
            return;
        }
        if (app_adShowStatus == 0) {
            return;
        }
        count_banner++;
        int show_No = mysharedpreferences.getInt("app_howShowAdBanner", 0);
        String platformSequence = mysharedpreferences.getString("app_adPlatformSequenceBanner", "");
        String alternateSequence = mysharedpreferences.getString("app_alernateAdShowBanner", "");
        banner_sequence = new ArrayList<>();

        if (show_No == 0 && !platformSequence.isEmpty()) {
            String arr1[] = platformSequence.split(",");
            for (int i = 0; i < arr1.length; i++)
                banner_sequence.add(arr1[i]);
        } else if (show_No == 1 && !alternateSequence.isEmpty()) {
            String arr1[] = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (count_banner % arr1.length == i) {
                    banner_sequence.add(arr1[i]);
                }
            }

            String arr2[] = platformSequence.split(",");
            for (int i = 0; i < arr2.length; i++) {
                if (banner_sequence.size() != 0)
                    if (!banner_sequence.get(0).equals(arr2[i]))
                        banner_sequence.add(arr2[i]);
            }
        }


        // With a non-empty sequence, only the placeholder view is set into the container.
        if (banner_sequence.size() != 0) {
            new Inflate_ADS(activity).setBannerAdPlaceholder(llBannerLayout);
        }
    }

    public void showNativeBanner(ViewGroup llBannerLayout, String admob_b, String facebook_nb) {
        turnShowNativeBanner(llBannerLayout, admob_b, facebook_nb);

    }

    public void showNativeBanner(ViewGroup llBannerLayout) {
        turnShowNativeBanner(llBannerLayout, "random", "random");
    }


    public String facebook_nb;

    /**
     * Builds banner_sequence the same way as turnShowBanner and with the same shared counter. For
     * example, one banner call followed by one native banner call gives counts 0 and 1, so in
     * alternate mode they start on different platforms. No connection check is made here.
     */
    public void turnShowNativeBanner(ViewGroup llBannerLayout, String admob_b, String facebook_nb) {
        this.admob_b = admob_b;
        this.facebook_nb = facebook_nb;

        if (app_adShowStatus == 0) {
            return;
        }
        count_banner++;
        int show_No = mysharedpreferences.getInt("app_howShowAdBanner", 0);
        String platformSequence = mysharedpreferences.getString("app_adPlatformSequenceBanner", "");
        String alternateSequence = mysharedpreferences.getString("app_alernateAdShowBanner", "");
        banner_sequence = new ArrayList<>();

        if (show_No == 0 && !platformSequence.isEmpty()) {
            String arr1[] = platformSequence.split(",");
            for (int i = 0; i < arr1.length; i++)
                banner_sequence.add(arr1[i]);
        } else if (show_No == 1 && !alternateSequence.isEmpty()) {
            String arr1[] = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (count_banner % arr1.length == i) {
                    banner_sequence.add(arr1[i]);
                }
            }

            String arr2[] = platformSequence.split(",");
            for (int i = 0; i < arr2.length; i++) {
                if (banner_sequence.size() != 0)
                    if (!banner_sequence.get(0).equals(arr2[i]))
                        banner_sequence.add(arr2[i]);
            }
        }


        if (banner_sequence.size() != 0) {
            new Inflate_ADS(activity).setBannerAdPlaceholder(llBannerLayout);
            displayNativeBanner(banner_sequence.get(0), llBannerLayout);
        }
    }


    /**
     * For an enabled network, a new id is taken by rotation when the mode is 0 or 2, or when the
     * caller passed "random"; in mode 1 an explicit id is kept. A disabled network or an unknown
     * name moves on to the next platform.
     */
    public void displayNativeBanner(String placementName, ViewGroup llBannerLayout) {
        if (placementName.equals(ADMOB)) {
            if (admob_AdStatus == 1) {
                if (admob_loadAdIdsType == 0 || admob_loadAdIdsType == 2 || admob_b.equals("random")) {
                    // An empty id stays empty, because rotation is applied only when some id, even
                    // "random", was given.
                    if (!admob_b.isEmpty()) {
                        admob_b = getRandomPlacementId(ADMOB, "B");
                    }
                }
            } else
                nextNativeBannerPlatform(llBannerLayout);
        } else if (placementName.equals(FACEBOOK)) {
            if (facebook_AdStatus == 1) {
                if (facebook_loadAdIdsType == 0 || facebook_loadAdIdsType == 2 || facebook_nb.equals("random")) {
                    if (!facebook_nb.isEmpty()) {
                        facebook_nb = getRandomPlacementId(FACEBOOK, "NB");
                    }
                }
            } else {
                nextNativeBannerPlatform(llBannerLayout);
            }
        } else {
            nextNativeBannerPlatform(llBannerLayout);
        }
    }

    /**
     * Drops the head and tries the next name. When the list runs out the method stops quietly and
     * leaves the placeholder in place.
     */
    private void nextNativeBannerPlatform(ViewGroup llBannerLayout) {
        if (banner_sequence.size() != 0) {
            banner_sequence.remove(0);
            if (banner_sequence.size() != 0) {
                displayNativeBanner(banner_sequence.get(0), llBannerLayout);
            }
        }
    }

    //-------------------------------------------- Native Section ---------------------------------//

    public static void showMyCustomNative(ViewGroup llBannerNativeLayout) {
        // Renders the next custom native ad into the container, or passes to the next platform
        // when no ad has the "Native" format. The view is inflated without attaching (false) so
        // that it can replace the container's contents in one step at the end.
        myCustomAdModel appModal = getMyCustomAd("Native");

        if (appModal != null) {

            View nativeAdView = LayoutInflater.from(activity).inflate(R.layout.cust_native, llBannerNativeLayout, false);
            ImageView media_view = nativeAdView.findViewById(R.id.media_view);
            ImageView icon = nativeAdView.findViewById(R.id.icon);
            TextView primary = nativeAdView.findViewById(R.id.primary);
            TextView body = nativeAdView.findViewById(R.id.body);
            TextView txt_rate = nativeAdView.findViewById(R.id.txt_rate);
            TextView txt_download = nativeAdView.findViewById(R.id.txt_download);
            Button cta = nativeAdView.findViewById(R.id.cta);
            LinearLayout ll_native = nativeAdView.findViewById(R.id.ll_native);

            primary.setText(appModal.getApp_name());
            body.setText(appModal.getApp_shortDecription());
            txt_rate.setText(appModal.getApp_rating());
            txt_download.setText(appModal.getApp_download());
            cta.setText(appModal.getApp_buttonName());

            // An empty colour keeps the layout default. A bad colour string makes Color.parseColor
            // throw IllegalArgumentException, which is caught so the ad still shows with default
            // colours.
            try {
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                String appAdsButtonColor = sharedPreferences.getString("appAdsButtonColor", "");
                String appAdsButtonTextColor = sharedPreferences.getString("appAdsButtonTextColor", "");

                if (!appAdsButtonColor.isEmpty())
                    cta.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(appAdsButtonColor)));
                if (!appAdsButtonTextColor.isEmpty())
                    cta.setTextColor(Color.parseColor(appAdsButtonTextColor));


            } catch (Exception e) {
                e.printStackTrace();
            }

            // The layout, the button and the icon share this click rule. A target containing
            // "http" opens as a web link; anything else is treated as a package name and opened
            // through the market details URI.
            ll_native.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String app_packageName = appModal.getApp_packageName();
                    if (app_packageName.contains("http")) { // web link ad
                        Uri uri = Uri.parse(app_packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } else { // app on play store
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_packageName)));
                    }
                }
            });

            cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String app_packageName = appModal.getApp_packageName();
                    if (app_packageName.contains("http")) { // web link ad
                        Uri uri = Uri.parse(app_packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } else { // app on play store
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_packageName)));
                    }
                }
            });


            // If the banner image fails to load, the container is cleared and the next native
            // platform is tried, even though the view was already added. Returning false in both
            // handlers lets Glide go on with its normal target handling.
            Glide.with(activity).load(appModal.getApp_banner()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    llBannerNativeLayout.removeAllViews();
                    nextNativePlatform(llBannerNativeLayout);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(media_view);

            // The logo load has no failure handler; a failed logo leaves the ad in place.
            Glide.with(activity).load(appModal.getApp_logo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String app_packageName = appModal.getApp_packageName();
                    if (app_packageName.contains("http")) { // web link ad
                        Uri uri = Uri.parse(app_packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } else { // app on play store
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_packageName)));
                    }
                }
            });

            // Clearing the container first replaces the placeholder. Advancing the counter after
            // display makes the next call show the next matching custom ad.
            llBannerNativeLayout.removeAllViews();
            llBannerNativeLayout.addView(nativeAdView);
            count_custNativeAd++;
        } else {
            nextNativePlatform(llBannerNativeLayout);
        }
    }

    /**
     * Same rendering as showMyCustomNative, except that the button colours are applied before the
     * texts. When no custom native is found it does nothing, and the container keeps whatever it
     * already shows.
     */
    public static void showMyCustomNative1(ViewGroup llBannerNativeLayout) {
        myCustomAdModel appModal = getMyCustomAd("Native");

        if (appModal != null) {

            View nativeAdView = LayoutInflater.from(activity).inflate(R.layout.cust_native, llBannerNativeLayout, false);
            ImageView media_view = nativeAdView.findViewById(R.id.media_view);
            ImageView icon = nativeAdView.findViewById(R.id.icon);
            TextView primary = nativeAdView.findViewById(R.id.primary);
            TextView body = nativeAdView.findViewById(R.id.body);
            TextView txt_rate = nativeAdView.findViewById(R.id.txt_rate);
            TextView txt_download = nativeAdView.findViewById(R.id.txt_download);
            Button cta = nativeAdView.findViewById(R.id.cta);
            LinearLayout ll_native = nativeAdView.findViewById(R.id.ll_native);

            try {
                SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                String appAdsButtonColor = sharedPreferences.getString("appAdsButtonColor", "");
                String appAdsButtonTextColor = sharedPreferences.getString("appAdsButtonTextColor", "");

                if (!appAdsButtonColor.isEmpty())
                    cta.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(appAdsButtonColor)));
                if (!appAdsButtonTextColor.isEmpty())
                    cta.setTextColor(Color.parseColor(appAdsButtonTextColor));

            } catch (Exception e) {
                e.printStackTrace();
            }

            primary.setText(appModal.getApp_name());
            body.setText(appModal.getApp_shortDecription());
            txt_rate.setText(appModal.getApp_rating());
            txt_download.setText(appModal.getApp_download());
            cta.setText(appModal.getApp_buttonName());

            ll_native.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String app_packageName = appModal.getApp_packageName();
                    if (app_packageName.contains("http")) { // web link ad
                        Uri uri = Uri.parse(app_packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } else { // app on play store
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_packageName)));
                    }
                }
            });

            cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String app_packageName = appModal.getApp_packageName();
                    if (app_packageName.contains("http")) { // web link ad
                        Uri uri = Uri.parse(app_packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } else { // app on play store
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_packageName)));
                    }
                }
            });

            Glide.with(activity).load(appModal.getApp_banner()).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    llBannerNativeLayout.removeAllViews();
                    nextNativePlatform(llBannerNativeLayout);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(media_view);

            Glide.with(activity).load(appModal.getApp_logo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String app_packageName = appModal.getApp_packageName();
                    if (app_packageName.contains("http")) { // web link ad
                        Uri uri = Uri.parse(app_packageName);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    } else { // app on play store
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_packageName)));
                    }
                }
            });

            llBannerNativeLayout.removeAllViews();
            llBannerNativeLayout.addView(nativeAdView);
            count_custNativeAd++;
        }
    }

    /**
     * Reads the custom ad list from the separate "ad_pref" file. A missing or empty string makes
     * the JSONArray constructor throw, and the list comes back empty. A bad entry stops the loop,
     * but the entries parsed before it are kept.
     */
    public static List<myCustomAdModel> get_CustomAdData() {
        List<myCustomAdModel> advertiseModelList = new ArrayList<>();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);

        try {
            String advertisersdata = sharedPreferences.getString("Advertise_List", "");
            JSONArray jsonarray = new JSONArray(advertisersdata);

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                myCustomAdModel myApp = new myCustomAdModel();
                myApp.setAd_id(jsonobject.getInt("ad_id"));
                myApp.setApp_name(jsonobject.getString("app_name"));
                myApp.setApp_packageName(jsonobject.getString("app_packageName"));
                myApp.setApp_logo(jsonobject.getString("app_logo"));
                myApp.setApp_banner(jsonobject.getString("app_banner"));
                myApp.setApp_shortDecription(jsonobject.getString("app_shortDecription"));
                myApp.setApp_rating(jsonobject.getString("app_rating"));
                myApp.setApp_download(jsonobject.getString("app_download"));
                myApp.setApp_AdFormat(jsonobject.getString("app_AdFormat"));
                myApp.setApp_buttonName(jsonobject.getString("app_buttonName"));

                advertiseModelList.add(myApp);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return advertiseModelList;
    }

    /**
     * Returns a custom ad whose comma-separated format list contains adType exactly.
     * "Native,Banner" matches "Native", but "Native, Banner" gives " Banner", which does not match
     * "Banner". The choice rotates by the format's counter: three matches with counter 4 give 4 %
     * 3 = 1, the second match. It returns null when nothing matches.
     */
    public static myCustomAdModel getMyCustomAd(String adType) {
        if (myAppMarketingList.size() == 0) {
            myAppMarketingList = get_CustomAdData();
        }

        myCustomAdModel app = null;
        List<myCustomAdModel> tempList = new ArrayList<>();

        if (myAppMarketingList.size() != 0) {
            for (int i = 0; i < myAppMarketingList.size(); i++) {
                if (!myAppMarketingList.get(i).getApp_AdFormat().isEmpty()) {
                    List<String> adFormatList = Arrays.asList(myAppMarketingList.get(i).getApp_AdFormat().split(","));
                    if (adFormatList.contains(adType)) {
                        tempList.add(myAppMarketingList.get(i));
                    }
                }
            }
        }
        // Any other adType leaves the counter at 0, so the first match is always returned.
        int customAdCnt = 0;
        if (adType.equals("Banner"))
            customAdCnt = count_custBannerAd;

        if (adType.equals("NativeBanner"))
            customAdCnt = count_custNBAd;

        if (adType.equals("Native"))
            customAdCnt = count_custNativeAd;

        if (adType.equals("Interstitial"))
            customAdCnt = count_custIntAd;

        if (adType.equals("AppOpen"))
            customAdCnt = count_custAppOpenAd;


        if (tempList.size() != 0) {
            // Only i equal to the remainder, which is always below the size, selects an ad, so the
            // extra loop step never reads past the end.
            for (int i = 0; i <= tempList.size(); i++) {
                if (customAdCnt % tempList.size() == i) {
                    app = tempList.get(i);
                }
            }
        }
        return app;
    }


    public void showNative(ViewGroup llBannerNativeLayout, String admob_n, String facebook_n) {
        turnShowNative(llBannerNativeLayout, admob_n, facebook_n);

    }

    public void showNative(ViewGroup llBannerNativeLayout) {
        turnShowNative(llBannerNativeLayout, "random", "random");
    }

    /**
     * Static, so the last native ids are shared by every instance and by the static display path.
     */
    public static String admob_n, facebook_n;

    /**
     * Builds native_sequence from the native mode and lists, using count_native for the alternate
     * rotation, puts the native placeholder into the container and tries the head. Unlike banners,
     * there is no connection check.
     */
    public void turnShowNative(ViewGroup llBannerNativeLayout, String admob_n, String facebook_n) {
        this.admob_n = admob_n;
        this.facebook_n = facebook_n;
        if (app_adShowStatus == 0) {
            return;
        }
        count_native++;
        int show_No = mysharedpreferences.getInt("app_howShowAdNative", 0);
        String platformSequence = mysharedpreferences.getString("app_adPlatformSequenceNative", "");
        String alternateSequence = mysharedpreferences.getString("app_alernateAdShowNative", "");
        native_sequence = new ArrayList<>();

        if (show_No == 0 && !platformSequence.isEmpty()) {
            String arr1[] = platformSequence.split(",");
            for (int i = 0; i < arr1.length; i++)
                native_sequence.add(arr1[i]);
        } else if (show_No == 1 && !alternateSequence.isEmpty()) {
            String arr1[] = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (count_native % arr1.length == i) {
                    native_sequence.add(arr1[i]);
                }
            }

            String arr2[] = platformSequence.split(",");
            for (int i = 0; i < arr2.length; i++) {
                if (native_sequence.size() != 0)
                    if (!native_sequence.get(0).equals(arr2[i]))
                        native_sequence.add(arr2[i]);
            }

        }

        if (native_sequence.size() != 0) {

            new Inflate_ADS(activity).setNativeAdPlaceholder(llBannerNativeLayout);
            displayNative(native_sequence.get(0), llBannerNativeLayout);
        }
    }


    /**
     * Only the custom platform with its status on renders anything. Any other name, or custom with
     * its status off, returns without moving through the sequence, so the placeholder stays.
     */
    private static void displayNative(String placementName, ViewGroup llBannerNativeLayout) {
        if (placementName.equals(MyCustomAds)) {
            if (myCustom_AdStatus == 1) {
                showMyCustomNative(llBannerNativeLayout);
            }
        }
    }

    /**
     * Called after a custom native is missing or its banner image fails. It drops the head and
     * tries the next name, stopping quietly when none remain.
     */
    private static void nextNativePlatform(ViewGroup llBannerNativeLayout) {
        if (native_sequence.size() != 0) {
            native_sequence.remove(0);
            if (native_sequence.size() != 0) {
                displayNative(native_sequence.get(0), llBannerNativeLayout);
            }
        }
    }

    //-------------------------------------------- Load and show Interstitial ---------------------------------//
    public void loadAndShowInterstitialAd(Context mContext, boolean litle_show, MyCallback myCallback, String sequence, int adShowFrequency) {
        // Passes empty network ids, so only the platform sequence decides what is shown.
        turnLoadAndShowInterstitialAd(mContext, myCallback, litle_show, adShowFrequency, sequence, "", "");
    }

    /**
     * The network ids are accepted and passed on, but the custom-only display below does not read
     * them.
     */
    public void loadAndShowInterstitialAd(Context mContext, boolean litle_show, MyCallback myCallback, String sequence, int adShowFrequency, String admobId, String fbId) {
        turnLoadAndShowInterstitialAd(mContext, myCallback, litle_show, adShowFrequency, sequence, admobId, fbId);
    }

    /**
     * Unlike turnInterstitialAd, count_click is advanced before the ad switch is checked, and
     * there is no back press flag, so every call moves the shared counter. When the custom ad
     * throws, the caller is resumed at once rather than moving to the next platform.
     */
    public void turnLoadAndShowInterstitialAd(Context mContext, MyCallback myCallback, boolean litle_show, int adShowFrequency, String sequence, String admobId, String fbId) {

        this.myCallback = myCallback;
        count_click++;
        if (app_adShowStatus == 0) {
            if (myCallback != null) {
                myCallback.callbackCall();
                myAppManager.myCallback = null;
            }
            return;
        }

        if (adShowFrequency != 0) {
            if (count_click % adShowFrequency != 0) {
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myAppManager.myCallback = null;
                }
                return;
            }
        }

        count_click_for_alt++;
        int show_No = mysharedpreferences.getInt("app_howShowAdInterstitial", 0);
        String platformSequence = mysharedpreferences.getString("app_adPlatformSequenceInterstitial", "");
        String alternateSequence = mysharedpreferences.getString("app_alernateAdShowInterstitial", "");
        if (!sequence.isEmpty()) {
            show_No = 0;
            platformSequence = sequence;
        }
        interstitial_sequence = new ArrayList<>();

        if (show_No == 0 && !platformSequence.isEmpty()) {
            String arr1[] = platformSequence.split(",");
            for (int i = 0; i < arr1.length; i++)
                interstitial_sequence.add(arr1[i]);
        } else if (show_No == 1 && !alternateSequence.isEmpty()) {
            String arr1[] = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (count_click_for_alt % arr1.length == i) {
                    interstitial_sequence.add(arr1[i]);
                }
            }

            String arr2[] = platformSequence.split(",");
            for (int i = 0; i < arr2.length; i++) {
                if (interstitial_sequence.size() != 0)
                    if (!interstitial_sequence.get(0).equals(arr2[i]))
                        interstitial_sequence.add(arr2[i]);
            }

        } else {
            if (myCallback != null) {
                myCallback.callbackCall();
                myAppManager.myCallback = null;
            }
        }


        if (interstitial_sequence.size() != 0) {
            String plName = interstitial_sequence.get(0);

            dialog = new Dialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ad_progress_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With litle_show set, a progress dialog covers the wait. Every branch below dismisses
            // it before showing an ad or resuming the caller.
            if (litle_show)
                dialog.show();

            if (plName.equals(MyCustomAds) && myCustom_AdStatus == 1) {
                getInstance(activity);
                myCustomAdModel appModal = getMyCustomAd("Interstitial");
                if (appModal != null) {
                    try {
                        if (litle_show)
                            dialog.dismiss();

                        final myCustomIntAds customIntAds = new myCustomIntAds(activity, appModal);
                        customIntAds.setCanceledOnTouchOutside(false);
                        customIntAds.setCancelable(false);
                        customIntAds.setOnCloseListener(new myCustomIntAds.OnCloseListener() {
                            @Override
                            public void onAdsCloseClick() {
                                customIntAds.dismiss();
                                interstitialCallBack();
                            }

                            @Override
                            public void setOnKeyListener() {
                                customIntAds.dismiss();
                                interstitialCallBack();
                            }
                        });
                        customIntAds.show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (litle_show)
                            dialog.dismiss();
                        interstitialCallBack();
                    }

                } else {
                    if (litle_show)
                        dialog.dismiss();
                    interstitialCallBack();
                }
            } else {
                if (litle_show)
                    dialog.dismiss();
                // A head other than an enabled custom platform resumes the caller with no ad.
                if (myAppManager.myCallback != null) {
                    myAppManager.myCallback.callbackCall();
                    myAppManager.myCallback = null;
                }
            }


        }

    }

    //--------------------------------------------Show Back Press Ad ---------------------------------//
    public void showBackPressAd(Context context, MyCallback myCallbackPress) {
        // Gates a back press on the ad switch, the back press status and the limit, then shows the
        // configured type. count_back_click starts at -1, so the first press counts as 0 and
        // passes: with limit 3, presses 0, 3 and 6 show an ad. "Alternate" sends even counts to
        // the app open ad and odd counts to the interstitial.
        this.myCallbackPress = myCallbackPress;
        count_back_click++;

        if (app_adShowStatus == 0) {
            if (myCallbackPress != null) {
                myCallbackPress.callbackCall();
                this.myCallbackPress = null;
            }
            return;
        }

        int backPressAdStatus = mysharedpreferences.getInt("app_backPressAdStatus", 0);
        String backPressAdType = mysharedpreferences.getString("app_backPressAdType", "");
        int backPressAdLimit = mysharedpreferences.getInt("app_backPressAdLimit", 0);

        if (app_adShowStatus == 0) {
            if (myCallbackPress != null) {
                myCallbackPress.callbackCall();
                this.myCallbackPress = null;
            }
            return;
        }

        if (backPressAdStatus == 0) {
            if (myCallbackPress != null) {
                myCallbackPress.callbackCall();
                this.myCallbackPress = null;
            }
            return;
        }

        if (backPressAdLimit != 0) {
            if (count_back_click % backPressAdLimit != 0) {
                if (myCallbackPress != null) {
                    myCallbackPress.callbackCall();
                    this.myCallbackPress = null;
                }
                return;
            }
        }

        if (backPressAdType.equals("Interstitial")) {
            // The wrapper occupies the static myCallback during the inner flow and forwards to
            // myCallbackPress once the ad closes or is skipped.
            myAppManager.getInstance(context).showInterstitialBackAd(context, new MyCallback() {
                @Override
                public void callbackCall() {
                    if (myAppManager.myCallbackPress != null) {
                        myAppManager.myCallbackPress.callbackCall();
                        myAppManager.myCallbackPress = null;
                    }
                }
            });
        } else if (backPressAdType.equals("AppOpen")) {
            myAppManager.getInstance(context).showAppOpenAd(context, new MyCallback() {
                @Override
                public void callbackCall() {

                    if (myAppManager.myCallbackPress != null) {
                        myAppManager.myCallbackPress.callbackCall();
                        myAppManager.myCallbackPress = null;
                    }
                }
            });
        } else if (backPressAdType.equals("Alternate")) {
            if (count_back_click % 2 == 0) {
                myAppManager.getInstance(context).showAppOpenAd(context, new MyCallback() {
                    @Override
                    public void callbackCall() {

                        if (myAppManager.myCallbackPress != null) {
                            myAppManager.myCallbackPress.callbackCall();
                            myAppManager.myCallbackPress = null;
                        }
                    }
                });
            } else {
                myAppManager.getInstance(context).showInterstitialBackAd(context, new MyCallback() {
                    @Override
                    public void callbackCall() {

                        if (myAppManager.myCallbackPress != null) {
                            myAppManager.myCallbackPress.callbackCall();
                            myAppManager.myCallbackPress = null;
                        }
                    }
                });
            }
        }
    }

    //--------------------------------------------AppOpen Section ---------------------------------//
    private String appopen_id_pre = "";

    /**
     * When no app open ad is loaded, the caller resumes at once. After a show or an error, the
     * held ad is cleared and the next one is loaded before the caller resumes, so one is ready for
     * the next call.
     */
    public void showAppOpenAd(Context context, MyCallback myCallback) {

        this.myCallback = myCallback;
        if (app_adShowStatus == 0) {
            if (myCallback != null) {
                myCallback.callbackCall();
                this.myCallback = null;
            }
            return;
        }

        if (appopenManager == null) {
            if (myCallback != null) {
                myCallback.callbackCall();
                this.myCallback = null;
            }
            return;
        }

        // The id is rotated in mode 0 or when none was loaded yet; other modes reuse the last
        // loaded id.
        if (appopen_id_pre.isEmpty() || admob_loadAdIdsType == 0) {
            appopen_id_pre = getRandomPlacementId(ADMOB, "AO");
        }

        appopenManager.showAdIfAvailable(new myAppOpenManager.splshADlistner() {
            @Override
            public void onSuccess() {
                // The manager is cleared before the reload, because loadAdmobAppOpenAd returns
                // early while a manager with the same id is held.
                appopenManager = null;
                loadAdmobAppOpenAd(context, appopen_id_pre);
                myAdsAnalysis adsAnalysis = new myAdsAnalysis(activity);
                adsAnalysis.count_adAnalysis(ADMOB, "AD_SHOW");
                if (myAppManager.myCallback != null) {
                    myAppManager.myCallback.callbackCall();
                    myAppManager.myCallback = null;
                }
            }

            @Override
            public void onError(String msg) {
                appopenManager = null;
                loadAdmobAppOpenAd(context, appopen_id_pre);
                myAdsAnalysis adsAnalysis = new myAdsAnalysis(activity);
                adsAnalysis.count_adAnalysis(ADMOB, "ERROR_FAIL");
                if (myAppManager.myCallback != null) {
                    myAppManager.myCallback.callbackCall();
                    myAppManager.myCallback = null;
                }
            }
        });
    }


    public void showCustomAppOpenAd(Context context, MyCallback myCallback) {
        turnCustomAppOpenAd(context, myCallback, 0);
    }

    public void showCustomAppOpenAd(Context context, MyCallback myCallback, int adShowFrequency) {
        turnCustomAppOpenAd(context, myCallback, adShowFrequency);
    }

    /**
     * Shows a custom app open dialog, counted against the shared count_click like interstitials.
     * The custom ad is chosen by the count_custAppOpenAd rotation among "AppOpen" ads. A missing
     * ad or a failure while showing resumes the caller at once.
     */
    public void turnCustomAppOpenAd(Context context, MyCallback myCallback, int adShowFrequency) {

        this.myCallback = myCallback;
        count_click++;
        if (app_adShowStatus == 0) {
            if (myCallback != null) {
                myCallback.callbackCall();
                this.myCallback = null;
            }
            return;
        }
        if (adShowFrequency != 0) {
            if (count_click % adShowFrequency != 0) {
                if (myCallback != null) {
                    myCallback.callbackCall();
                    myAppManager.myCallback = null;
                }
                return;
            }
        }

        // Preferences are reopened from the shared context before the lookup, and getInstance
        // refreshes that context.
        mysharedpreferences = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        getInstance(activity);

        myCustomAdModel appModal = getMyCustomAd("AppOpen");
        if (appModal != null) {
            try {
                final myCustomAppOpenAds customIntAds = new myCustomAppOpenAds(activity, R.style.Theme_AppOpen_Dialog, appModal);
                customIntAds.setCanceledOnTouchOutside(false);
                customIntAds.setCancelable(false);
                customIntAds.setOnCloseListener(new myCustomAppOpenAds.OnCloseListener() {
                    @Override
                    public void onAdsCloseClick() {
                        customIntAds.dismiss();
                        // Closing the custom app open ad resumes the caller through the same
                        // one-shot callback as interstitials.
                        interstitialCallBack();
                    }

                    @Override
                    public void setOnKeyListener() {
                        customIntAds.dismiss();
                        interstitialCallBack();
                    }
                });
                customIntAds.show();

            } catch (Exception e) {
                e.printStackTrace();
                if (myAppManager.myCallback != null) {
                    myAppManager.myCallback.callbackCall();
                    myAppManager.myCallback = null;
                }
            }

        } else {
            if (myAppManager.myCallback != null) {
                myAppManager.myCallback.callbackCall();
                myAppManager.myCallback = null;
            }
        }

    }


    /**
     * The context is cast to Activity, so callers must pass an Activity or the cast throws
     * ClassCastException. The load is skipped when ads are off, AdMob is disabled, no id is
     * available, or a manager holding the same id already exists.
     */
    public void loadAdmobAppOpenAd(Context context, String appopen_id) {
        // This runs before the status checks, so the app open counter advances even when ads are
        // off.
        if (appopen_id.isEmpty() || admob_loadAdIdsType == 0) {
            appopen_id = getRandomPlacementId(ADMOB, "AO");
        }
        if (app_adShowStatus == 0) {
            return;
        }
        if (admob_AdStatus == 0 || appopen_id.isEmpty()) {
            return;
        }
        if (appopenManager != null) {
            if (this.appopen_id_pre.equals(appopen_id)) {
                return;
            }
        }

        this.appopen_id_pre = appopen_id;
        appopenManager = new myAppOpenManager((Activity) context, appopen_id);
        appopenManager.fetchAd(new myAppOpenManager.splshADlistner() {
            @Override
            public void onSuccess() {
                myAdsAnalysis adsAnalysis = new myAdsAnalysis(activity);
                adsAnalysis.count_adAnalysis(ADMOB, "REQ_LOAD");
            }

            @Override
            public void onError(String msg) {
                // Clearing the manager on failure lets the next load go ahead and makes
                // showAppOpenAd resume its caller without an ad.
                appopenManager = null;
                myAdsAnalysis adsAnalysis = new myAdsAnalysis(activity);
                adsAnalysis.count_adAnalysis(ADMOB, "REQ_FAIL");
            }
        });
    }

    //-------------------------------------------- Native helpers and callback ---------------------------------//
    public static void mCallNativeAds(Activity mActivity, LinearLayout detailAdNative) {
        // Passes the first configured native ids as explicit ids instead of "random".
        myAppManager.getInstance(mActivity).showNative(detailAdNative, ADMOB_N[0], FACEBOOK_N[0]);
    }

    /**
     * Same call as mCallNativeAds; only the container argument differs.
     */
    public static void mCallSmallNativeAds(Activity mActivity, LinearLayout smallAdNative) {
        myAppManager.getInstance(mActivity).showNative(smallAdNative, ADMOB_N[0], FACEBOOK_N[0]);
    }

    /**
     * Stores the recycler-size flag. When the flag is false, the stored native size is read and
     * written back unchanged, so a missing key becomes an empty string.
     */
    public static void mSetNativeParameter(Activity mActivity, boolean nativeAdSize_Recycer) {
        SharedPreferences mysharedpreferencesNew = mActivity.getSharedPreferences(mActivity.getPackageName(), Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mysharedpreferencesNew.edit();
        editor.putBoolean("appNativeAdSize_Recycer", nativeAdSize_Recycer);

        if (!nativeAdSize_Recycer) {
            editor.putString("appNativeAdSize", mysharedpreferencesNew.getString("appNativeAdSize", ""));
        }
        editor.commit();
    }

    /**
     * Fired once when an ad flow ends, fails or is skipped, so the caller can continue.
     */
    public interface MyCallback {
        void callbackCall();
    }
}
