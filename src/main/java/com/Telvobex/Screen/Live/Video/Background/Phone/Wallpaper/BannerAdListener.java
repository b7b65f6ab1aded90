/*
 * Reuses the home screen's banner behaviour unchanged for MainActivity, with a constructor that
 * takes only that activity.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * The wallpaper screen's banner, as on the home screen.
 */
public class BannerAdListener extends FirstBannerAdListener {

    public BannerAdListener(MainActivity activity) {
        super(activity);
    }
}
