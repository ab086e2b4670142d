/*
 * Wraps one private SharedPreferences file behind static getters and setters, with one pair per
 * key, so the rest of the app can read and write flags, counters, text and remote settings without
 * touching the store directly. Every method calls get(), which opens the file through the
 * application context returned by Appcontroller, so that context must exist before any accessor
 * runs. Getters return a fixed fallback when a key was never written. Setters persist with
 * apply(), which updates memory at once and writes to disk in the background; two setters use
 * commit() instead. Public keys that lack a typed accessor can be stored through the generic
 * setString and getString pair.
 */
package com.melrarex.mergethegemsgame;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {

    /**
     * Key names are the literal strings saved in the file; renaming one makes its getter return
     * the default, because the value saved under the old name is no longer read.
     */
    private static final String current_date = "current_date";
    /**
     * This key, the LAST_DATE_* keys and DAILY_CHECK_IN_POINTS have no typed accessor here, so
     * callers pass them to setString and getString, which return an empty string until a value is
     * written.
     */
    public static final String LAST_TIME_ADD_TO_SERVER = "last_time_added";
    private static final String TotalCoin = "TotalCoin";
    private static final String Slot_Game_Spin = "Slot_Game_Spin";
    private static final String Whatsapp_URI = "Whatsapp_URI";
    /**
     * This is a non-final public field, so any class can reassign the key string at runtime;
     * values saved under the earlier string are then no longer reached.
     */
    public static String TODAY_DATE = "today_date";
    private static final String total_spin = "total_spin";
    private static final String used_spin = "used_spin";
    private static final String slot_used_spin = "slot_used_spin";
    private static final String watch_video_spin = "watch_video_spin";
    private static final String slot_watch_video_spin = "slot_watch_video_spin";
    private static final String slot_spin = "slot_spin";
    private static final String rate_dialog_show = "rate_dialog_show";
    private static final String extra_earn_show = "extra_earn_show";

    public static final String DAILY_CHECK_IN_POINTS = "daily_check_in_points";

    private static final String fast_earn_show = "fast_earn_show";

    private static final String daily_activity_show = "daily_activity_show";
    private static final String exit_ads = "exit_ads";
    private static final String scratch_time = "scratch_time";
    private static final String scratch_availability = "scratch_availability";
    public static final String LAST_DATE_SCRATCH_PLATINUM = "last_date_scratch_platinum";
    public static final String LAST_DATE_SCRATCH_GOLD = "last_date_scratch_gold";
    public static final String LAST_DATE_SCRATCH_SILVER = "last_date_scratch_silver";
    public static final String LAST_DATE_CAPTCHA = "last_date_captcha";
    public static String rate_text = "rate_text";
    private static final String refferel = "refferel";

    private static final String coming_soon = "coming_soon";
    private static final String is_live = "is_live";
    private static final String StateNameVPN = "StateNameVPN";
    private static final String CountryNmeVPN = "CountryNmeVPN";
    private static final String CityNameVPN = "CityNameVPN";
    private static final String game_link = "game_link";
    public static final String LAST_DATE = "Last_Date";
    private static final String agora_app_id = "agora_app_id";
    private static final String appCertificate = "appCertificate";
    private static final String screen_show = "screen_show";

    public static String video_api = "video_api";

    private static final String privacy_policy_html = "privacy_policy_html";
    private static final String is_update = "is_update";
    private static final String privacy_policy = "privacy_policy";
    private static final String withdraw_show = "withdraw_show";

    private static final String withdraw_limit = "withdraw_limit";

    public static String withdraw = "withdraw";

    private static final String Daily_Check = "Daily_Check";
    private static final String Package = "package";

    /**
     * Writes to any key; storing a string under a key that a typed getter reads as an int or
     * boolean makes that getter throw ClassCastException.
     */
    public static void setString(String key, String value) {
        get().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A missing key comes back as the empty string, never null, so callers can't tell an unset
        // value from one set to empty.
        return get().getString(key, "");
    }

    public static Boolean getWithdraw_show() {
        // Returns true when the key was never written.
        return get().getBoolean(withdraw_show, true);
    }

    /**
     * putBoolean takes a primitive, so a null argument throws NullPointerException on unboxing;
     * the same holds for every setter here that takes Integer or Boolean.
     */
    public static void setWithdraw_show(Boolean withdraw_show1) {
        get().edit().putBoolean(withdraw_show, withdraw_show1).apply();
    }

    public static Integer getWithdraw_limit() {
        // Falls back to 100 before any limit is saved; the boxed result is never null, because
        // getInt returns a primitive.
        return get().getInt(withdraw_limit, 100);
    }

    public static void setWithdraw_limit(Integer withdraw_limit1) {
        get().edit().putInt(withdraw_limit, withdraw_limit1).apply();
    }

    public static Integer getSlot_watch_video_spin() {
        return get().getInt(slot_watch_video_spin, 1);
    }

    public static void setSlot_watch_video_spin(Integer slot_watch_video_spin1) {
        get().edit().putInt(slot_watch_video_spin, slot_watch_video_spin1).apply();
    }

    public static Integer getSlot_spin() {
        return get().getInt(slot_spin, 1);
    }

    public static void setSlot_spin(Integer slot_spin1) {
        get().edit().putInt(slot_spin, slot_spin1).apply();
    }

    public static String getGame_link() {
        return get().getString(game_link, "");
    }

    public static void setGame_link(String game_link1) {
        get().edit().putString(game_link, game_link1).apply();
    }

    public static Boolean getExtra_earn_show() {
        return get().getBoolean(extra_earn_show, true);
    }

    public static void setExtra_earn_show(Boolean value) {
        get().edit().putBoolean(extra_earn_show, value).apply();
    }

    public static Boolean getFast_earn_show() {
        return get().getBoolean(fast_earn_show, true);
    }

    public static void setFast_earn_show(Boolean fast_earn_show1) {
        get().edit().putBoolean(fast_earn_show, fast_earn_show1).apply();
    }

    public static Boolean getDaily_activity_show() {
        return get().getBoolean(daily_activity_show, true);
    }

    public static void setDaily_activity_show(Boolean daily_activity_show1) {
        get().edit().putBoolean(daily_activity_show, daily_activity_show1).apply();
    }

    public static Integer getScratch_Time() {
        return get().getInt(scratch_time, 10);
    }

    public static void setScratch_Time(Integer value) {
        get().edit().putInt(scratch_time, value).apply();
    }

    public static Boolean getScratch_Availability() {
        return get().getBoolean(scratch_availability, true);
    }

    public static void setScratch_Availability(Boolean value) {
        get().edit().putBoolean(scratch_availability, value).apply();
    }

    public static void setRate_dialog_show(boolean b) {
        get().edit().putBoolean(rate_dialog_show, b).apply();
    }

    public static boolean getRate_dialog_show() {
        // Reads true until setRate_dialog_show(false) stores otherwise.
        return get().getBoolean(rate_dialog_show, true);
    }

    public static Integer getwatch_video_spin() {
        // Defaults to 2, whereas the slot counterpart getSlot_watch_video_spin defaults to 1.
        return get().getInt(watch_video_spin, 2);
    }

    public static void setwatch_video_spin(Integer watch_video_spin) {
        get().edit().putInt(Preference.watch_video_spin, watch_video_spin).apply();
    }

    public static String getRate_Text() {
        return get().getString(rate_text, "");
    }

    public static void setRate_Text(String value) {
        get().edit().putString(rate_text, value).apply();
    }


    /**
     * The public video_api field is the key, and a boolean is stored under it, so reading it
     * through getString would throw ClassCastException.
     */
    public static void setVideo_api(boolean b) {
        get().edit().putBoolean(video_api, b).apply();
    }

    public static boolean getVideo_api() {
        // Defaults to false, unlike most boolean flags here, which default to true.
        return get().getBoolean(video_api, false);
    }

    public static String getreferrerUrl() {
        return get().getString(refferel, "");
    }

    public static void setreferrerUrl(String value) {
        get().edit().putString(Preference.refferel, value).apply();
    }

    public static void setComing_soon(boolean b) {
        get().edit().putBoolean(coming_soon, b).apply();
    }

    public static boolean getComing_soon() {
        return get().getBoolean(coming_soon, false);
    }

    public static Boolean getExit_Ads() {
        return get().getBoolean(exit_ads, true);
    }

    public static void setExit_Ads(Boolean value) {
        get().edit().putBoolean(Preference.exit_ads, value).apply();
    }

    public static void setis_live(boolean b) {
        get().edit().putBoolean(is_live, b).apply();
    }

    public static boolean getis_live() {
        return get().getBoolean(is_live, false);
    }

    public static void setPrivacy_policy(String value) {
        get().edit().putString(privacy_policy, value).apply();
    }

    public static String getPrivacy_policy() {
        return get().getString(privacy_policy, "");
    }

    public static void setis_update(Boolean value) {
        get().edit().putBoolean(is_update, value).apply();
    }

    public static String getPackage() {
        return get().getString(Package, "");
    }

    public static void setPackage(String value) {
        get().edit().putString(Package, value).apply();
    }

    public static String getPrivacy_policy_html() {
        return get().getString(privacy_policy_html, "");
    }

    public static void setPrivacy_policy_html(String value) {
        get().edit().putString(privacy_policy_html, value).apply();
    }

    public static String getStateNameVPN() {
        return get().getString(StateNameVPN, "");
    }

    public static void setStateNameVPN(String value) {
        get().edit().putString(StateNameVPN, value).apply();
    }

    public static String getCountryNmeVPN() {
        return get().getString(CountryNmeVPN, "");
    }

    public static void setCountryNmeVPN(String value) {
        get().edit().putString(CountryNmeVPN, value).apply();
    }

    public static String getCityNameVPN() {
        return get().getString(CityNameVPN, "");
    }

    public static void setCityNameVPN(String value) {
        get().edit().putString(CityNameVPN, value).apply();
    }

    public static String getAgora_app_id() {
        return get().getString(agora_app_id, "");
    }

    public static void setAgora_app_id(String value) {
        get().edit().putString(agora_app_id, value).commit();
    }

    public static String getAppCertificate() {
        return get().getString(appCertificate, "");
    }

    public static void setAppCertificate(String value) {
        get().edit().putString(appCertificate, value).commit();
    }

    public static int getScreen_show() {
        return get().getInt(screen_show, 1);
    }

    public static void setScreen_show(int value) {
        get().edit().putInt(screen_show, value).apply();
    }

    public static String getDaily_Check() {
        // Unlike the other string getters, this one falls back to "1" rather than an empty string,
        // so a fresh install reads "1".
        return get().getString(Daily_Check, "1");
    }

    public static void setDaily_Check(String value) {
        get().edit().putString(Daily_Check, value).apply();
    }

    public static String getCurrent_date() {
        return get().getString(current_date,"");
    }

    public static void setCurrent_date(String value) {
        get().edit().putString(current_date, value).apply();
    }

    public static int getTotalCoin() {
        // Starts at 0 and holds only the latest total, so callers add by reading, summing and
        // writing back: a stored 40 plus 10 becomes setTotalCoin(50).
        return get().getInt(TotalCoin, 0);
    }

    public static void setTotalCoin(int value) {
        get().edit().putInt(TotalCoin, value).apply();
    }

    public static Integer getTotal_spin() {
        // Falls back to 3 before any total is saved, while the plain and slot used counters start
        // at 0.
        return get().getInt(total_spin, 3);
    }

    public static void setTotal_spin(Integer total_spin1) {
        get().edit().putInt(total_spin, total_spin1).apply();
    }

    public static Integer getSlotUsed_Spin() {
        return get().getInt(slot_used_spin, 0);
    }

    public static void setSlotUsed_Spin(Integer slot_used_spin1) {
        get().edit().putInt(Preference.slot_used_spin, slot_used_spin1).apply();
    }

    public static Integer getUsed_Spin() {
        return get().getInt(used_spin, 0);
    }

    public static void setUsed_Spin(Integer used_spin1) {
        get().edit().putInt(Preference.used_spin, used_spin1).apply();
    }

    /**
     * Every accessor shares the file named "Appcontroller", so renaming it leaves all previously
     * stored values behind.
     */
    private static SharedPreferences get() {
        // MODE_PRIVATE limits the file to this app; Appcontroller.getApp() must already return a
        // non-null context, or every accessor throws.
        return Appcontroller.getApp().getSharedPreferences("Appcontroller", Context.MODE_PRIVATE);
    }
}
