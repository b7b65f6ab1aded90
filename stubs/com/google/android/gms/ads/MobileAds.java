// Stand-in for the AdMob SDK (no ad server here): starting the SDK, with no mediation adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    /** Reports, on the main looper, that initialization ended with no adapters. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        NoFill.post(() -> listener.onInitializationComplete(() -> Collections.<String, AdapterStatus>emptyMap()));
    }
}
