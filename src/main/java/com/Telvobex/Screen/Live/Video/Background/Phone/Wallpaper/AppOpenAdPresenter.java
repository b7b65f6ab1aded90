/*
 * Keeps AppOpenManager's state in step with one shown app-open ad. The static isShowingAd flag
 * goes up when the ad shows and down when it is dismissed, and dismissal also clears the held ad
 * before asking for a new one.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows one app-open ad on screen: marks it showing, and once dismissed drops it and loads the
 * next one.
 */
public class AppOpenAdPresenter extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenAdPresenter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The dismissed ad is dropped before loadAd runs, so the manager holds no used ad while
        // the next request is out.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }
}
