// Stand-in for the AdMob SDK (no ad server here): a banner's size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner as wide as asked, 50 dp high. */
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        // AdMob picks the adaptive height per device; here it is always 50.
        return new AdSize(width, 50);
    }
}
