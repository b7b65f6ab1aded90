/*
 * Creates the single AppOpenManager when the process starts and keeps it, beside a shared
 * interstitial slot, where any screen can reach both by casting the Application.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's Application: holds the interstitial SplashActivity loads for use after the splash,
 * and the one AppOpenManager of the process.
 */
public class Application extends android.app.Application {

    public InterstitialAd interstitialad;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // It is built here so it exists before any activity starts, and the tests read it straight
        // from the Application.
        appOpenManager = new AppOpenManager(this);
    }
}
