/*
 * Keeps one app-open ad ready and shows it when the app process comes back to the foreground. The
 * constructor registers the object for per-activity callbacks, which track the activity to show
 * on, and for process lifecycle events, whose ON_START drives onStart. onStart either shows a
 * fresh cached ad or calls loadAd. loadAd's callback fills appOpenAd and stamps loadTime, and
 * isAdAvailable combines those two fields to decide whether the ad is still fresh.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance; while it is true, onStart takes the loadAd branch
     * instead of showing.
     */
    public static boolean isShowingAd = false;
    /**
     * Static flag read by onStart: true lets an available ad show, while false makes onStart skip
     * one showing and set it back to true.
     */
    public static boolean skipAd = true;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final Application application;
    public Activity currentActivity;
    /**
     * Wall-clock millis of the last successful load; it stays 0 until then, which is harmless
     * because appOpenAd is still null.
     */
    public long loadTime = 0;


    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        // A failed load leaves appOpenAd as it was (null or stale), so the next ON_START calls
        // loadAd again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // Requests a portrait ad using the unit id from string resources; the callback runs later,
        // so appOpenAd is still unset when this method returns.
        AppOpenAd.load(application, application.getString(R.string.app_open_ad), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }


    /**
     * 14400000 ms is 4 × 60 × 60 × 1000, so an ad loaded 3 h 59 min ago passes and one loaded 4 h
     * ago fails, after which onStart loads a replacement.
     */
    public boolean isAdAvailable() {
        // A loaded ad is only used within four hours of loading.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Updated on both start and resume so that show() gets the activity currently in front; it
        // is cleared on destroy.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) { this.currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

      if (!isShowingAd && isAdAvailable()) {
            // The presenter is passed to show as its callback and is given this manager.
            AppOpenAdPresenter presenter = new AppOpenAdPresenter(this);
            // Example: if other code set skipAd to false, this foreground transition shows nothing
            // and re-arms the flag, so the next transition shows the ad.
            if (skipAd) {
                appOpenAd.show(currentActivity, presenter);
            } else {
                skipAd = true;
            }
        } else {
            // Reached when an ad is on screen or none is fresh; loadAd itself returns early if a
            // fresh ad already exists.
            loadAd();
        }
    }

}
