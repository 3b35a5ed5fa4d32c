package com.elrolix.someone;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

/**
 * Application entry. TEXT_TYPE is the app-wide font; it stays null until one is loaded, and
 * callers check for that before applying it.
 */
public class MyApplication extends Application {
    public static Typeface TEXT_TYPE;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
