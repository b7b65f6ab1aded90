/*
 * Binds the shared native-ad failure handling to HowtoUse: load_FB_AdMob_ad hides there and
 * map_img shows.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * The guide's offline image on a failed native ad, as on the home screen.
 */
public class HowtoNativeAdListener extends NativeAdListener {

    public HowtoNativeAdListener(HowtoUse activity) {
        super(activity);
    }
}
