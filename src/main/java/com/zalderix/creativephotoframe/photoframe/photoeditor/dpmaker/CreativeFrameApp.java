/*
 * Opens the app's private settings file once at process start and keeps it in AppPrefs.prefs for
 * every later read and write.
 */
package com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker;

import android.app.Application;

import unnamed.AppPrefs;

/**
 * Creates the app's settings before any screen reads them in onCreate.
 */
public class CreativeFrameApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
    }
}
