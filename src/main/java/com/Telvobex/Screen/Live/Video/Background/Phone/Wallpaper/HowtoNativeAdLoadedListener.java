/*
 * Binds the shared native-ad success handling to HowtoUse: load_FB_AdMob_ad shows there and
 * map_img hides.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * The guide's native ad slot, as on the home screen.
 */
public class HowtoNativeAdLoadedListener extends NativeAdLoadedListener {

    public HowtoNativeAdLoadedListener(HowtoUse activity) {
        super(activity);
    }
}
