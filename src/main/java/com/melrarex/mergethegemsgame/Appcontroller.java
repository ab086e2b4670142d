/*
 * Keeps the running Application in a static field when Android creates it, so code without a
 * Context can reach it.
 */
package com.melrarex.mergethegemsgame;

import android.app.Application;

/**
 * The application. Preference keeps its settings in this instance's "Appcontroller" file.
 */
public class Appcontroller extends Application {

    private static Appcontroller app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Appcontroller getApp() {
        return app;
    }
}
