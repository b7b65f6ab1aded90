// Stand-in for the AdMob SDK (no ad server here): a native ad loader whose loads get no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    public final AdListener adListener;

    public AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers no fill to the loader's listener. */
    public void loadAd(AdRequest request) {
        NoFill.post(() -> NoFill.fail(adListener));
    }

    public static class Builder {
        public final Context context;
        public final String adUnitId;
        public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        public AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener) {
            this.loadedListener = loadedListener;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            // The context, ad unit id and native-ad listener are dropped, so no native ad ever
            // arrives, unlike AdMob's loader.
            return new AdLoader(adListener);
        }
    }
}
