/*
 * Plain holder for one custom ad's fields, all strings except the numeric id, filled through
 * setters and read by the custom ad dialogs. myCustomIntAds shows the name, short description,
 * rating, download count and button name as text, loads the banner and logo through Glide, and
 * opens app_packageName either as a web address or as a store page.
 */
package com.melrarex.mergethegemsgame.ads;

/**
 * One custom ad of the stored "Advertise_List", as get_CustomAdData reads it.
 */
public class myCustomAdModel {

    private int ad_id;
    private String app_name;
    /**
     * Holds a store package name or, when it contains http, a web address; myCustomIntAds chooses
     * between them by that substring test.
     */
    private String app_packageName;
    /**
     * Logo and banner go straight to Glide, so they may be remote addresses or local file paths.
     */
    private String app_logo;
    private String app_banner;
    private String app_shortDecription;
    /**
     * Rating and download count are displayed as given, so any text format works.
     */
    private String app_rating;
    private String app_download;
    private String app_AdFormat;
    private String app_buttonName;

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_packageName() {
        return app_packageName;
    }

    public void setApp_packageName(String app_packageName) {
        this.app_packageName = app_packageName;
    }

    public String getApp_logo() {
        return app_logo;
    }

    public void setApp_logo(String app_logo) {
        this.app_logo = app_logo;
    }

    public String getApp_banner() {
        return app_banner;
    }

    public void setApp_banner(String app_banner) {
        this.app_banner = app_banner;
    }

    public String getApp_shortDecription() {
        return app_shortDecription;
    }

    public void setApp_shortDecription(String app_shortDecription) {
        this.app_shortDecription = app_shortDecription;
    }

    public String getApp_rating() {
        return app_rating;
    }

    public void setApp_rating(String app_rating) {
        this.app_rating = app_rating;
    }

    public String getApp_download() {
        return app_download;
    }

    public void setApp_download(String app_download) {
        this.app_download = app_download;
    }

    public String getApp_AdFormat() {
        return app_AdFormat;
    }

    public void setApp_AdFormat(String app_AdFormat) {
        this.app_AdFormat = app_AdFormat;
    }

    public String getApp_buttonName() {
        return app_buttonName;
    }

    public void setApp_buttonName(String app_buttonName) {
        this.app_buttonName = app_buttonName;
    }
}
