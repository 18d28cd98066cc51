package com.alvaria.nillauncher.util;

import android.app.Application;
import android.content.Context;

/**
 * The application object. onCreate publishes it for code that has no activity at hand: instance
 * and f are the application itself (AppSettings builds its singleton from f), context and
 * appContext its application context (system services, preferences, battery readings).
 */
public class AppObj extends Application {
    public static AppObj instance;
    public static AppObj f;
    public static Context context;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        f = this;
        context = getApplicationContext();
        appContext = context;
        // Installs and removals reach the app list loader (PackageChangeCallback posts its refresh).
        ((android.content.pm.LauncherApps) getSystemService(LAUNCHER_APPS_SERVICE)).registerCallback(new app.launcher.PackageChangeCallback());
    }
}
