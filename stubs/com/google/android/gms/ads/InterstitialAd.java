// Stand-in for the AdMob SDK (no ad server here): an interstitial whose loads get no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public final Context context;
    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers no fill to the listener set by the time the answer arrives. */
    public void loadAd(AdRequest request) {
        NoFill.post(() -> NoFill.fail(adListener));
    }

    /** No ad ever arrives. */
    public boolean isLoaded() {
        return false;
    }

    /** With no ad loaded there is nothing to show. */
    public void show() {
    }
}
