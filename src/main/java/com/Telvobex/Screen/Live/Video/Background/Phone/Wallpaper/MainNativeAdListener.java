/*
 * Binds the shared native-ad failure handling to MainActivity: load_FB_AdMob_ad hides and map_img
 * shows.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * The wallpaper screen's offline banner on a failed native ad, as on the home screen.
 */
public class MainNativeAdListener extends NativeAdListener {

    public MainNativeAdListener(MainActivity activity) {
        super(activity);
    }
}
