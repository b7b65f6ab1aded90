// Stand-in for the AdMob SDK (no ad server here): the callbacks of a full-screen ad on screen.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
