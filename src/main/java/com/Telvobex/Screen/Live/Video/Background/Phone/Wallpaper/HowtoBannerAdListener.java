/*
 * Extends the shared banner behaviour for HowtoUse, so a failed banner also reveals map_img.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.view.View;

/**
 * The guide's banner: as on the home screen, and when it fails the offline image in map_img shows.
 */
public class HowtoBannerAdListener extends FirstBannerAdListener {

    public HowtoBannerAdListener(HowtoUse activity) {
        super(activity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The base call hides ad_view_container first, so the offline image takes the banner's
        // place rather than sitting beside it.
        super.onAdFailedToLoad(errorCode);
        activity.findViewById(R.id.map_img).setVisibility(View.VISIBLE);
    }
}
