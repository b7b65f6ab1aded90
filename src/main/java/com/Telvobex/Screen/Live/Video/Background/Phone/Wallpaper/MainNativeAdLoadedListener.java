/*
 * Binds the shared native-ad success handling to MainActivity: load_FB_AdMob_ad shows and map_img
 * hides.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * The wallpaper screen's native ad slot, as on the home screen.
 */
public class MainNativeAdLoadedListener extends NativeAdLoadedListener {

    public MainNativeAdLoadedListener(MainActivity activity) {
        super(activity);
    }
}
