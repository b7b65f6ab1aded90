/*
 * When a native ad request fails, hides the ad slot in the held activity and reveals map_img.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * When the native ad fails, the offline banner (off_banner in map_img) shows in its place.
 */
public class NativeAdListener extends AdListener {

    public final Activity activity;

    public NativeAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The slot is hidden as well as the banner shown, so an empty ad frame takes no room next
        // to the offline banner.
        activity.findViewById(R.id.load_FB_AdMob_ad).setVisibility(View.GONE);
        activity.findViewById(R.id.map_img).setVisibility(View.VISIBLE);
    }
}
