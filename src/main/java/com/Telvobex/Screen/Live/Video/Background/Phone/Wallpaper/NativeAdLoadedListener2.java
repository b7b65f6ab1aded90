package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * The wallpaper screen's native ad slot, as on the home screen.
 */
public class NativeAdLoadedListener2 extends NativeAdLoadedListener {

    public NativeAdLoadedListener2(MainActivity activity) {
        super(activity);
    }
}
