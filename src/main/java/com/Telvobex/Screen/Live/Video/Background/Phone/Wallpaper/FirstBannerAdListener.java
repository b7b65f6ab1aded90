/*
 * Toggles ad_view_container in whichever activity it holds: visible once the banner loads, gone
 * when loading fails. Subclasses bind it to each screen, and the view is looked up again on every
 * callback.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * The banner container shows when its ad loads and hides when the ad fails.
 */
public class FirstBannerAdListener extends AdListener {

    public final Activity activity;

    public FirstBannerAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.findViewById(R.id.ad_view_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so an unfilled banner takes no space in the layout.
        activity.findViewById(R.id.ad_view_container).setVisibility(View.GONE);
    }
}
