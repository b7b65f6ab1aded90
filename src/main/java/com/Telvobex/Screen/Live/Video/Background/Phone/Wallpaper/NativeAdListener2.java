package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * The wallpaper screen's offline banner on a failed native ad, as on the home screen.
 */
public class NativeAdListener2 extends NativeAdListener {

    public NativeAdListener2(MainActivity activity) {
        super(activity);
    }
}
