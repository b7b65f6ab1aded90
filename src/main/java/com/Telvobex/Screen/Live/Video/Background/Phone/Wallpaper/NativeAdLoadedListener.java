/*
 * Runs when a native ad arrives and switches the held activity from the offline banner to the ad
 * slot, the reverse of NativeAdListener's failure handling.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A loaded native ad takes the load_FB_AdMob_ad slot and the offline banner (map_img) hides. The
 * views are looked up when the ad arrives, since the screens bind them after the request.
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity activity;

    public NativeAdLoadedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Together the two calls leave exactly one of the two areas visible, so a success that
        // arrives after a failure brings the ad slot back.
        activity.findViewById(R.id.load_FB_AdMob_ad).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.map_img).setVisibility(View.GONE);
    }
}
