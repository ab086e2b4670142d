/*
 * Receives which start-up route the stored config chose.
 */
package com.melrarex.mergethegemsgame.ads;

/**
 * The outcome of myAppManager.getResponseFromPref(getDataListner, versionCode).
 */
public interface getDataListner {
    void onRedirect(String packageName);

    void onUpdate(String url);

    void onSuccess();
}
