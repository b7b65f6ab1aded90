// Stand-in for the AdMob SDK (no ad server here): a banner view whose loads get no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Repeat calls just overwrite here, whereas AdMob's AdView throws once a size is set.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers no fill to the listener set by the time the answer arrives. */
    public void loadAd(AdRequest request) {
        NoFill.post(() -> NoFill.fail(adListener));
    }
}
