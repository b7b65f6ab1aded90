// Stand-in for the AdMob SDK (no ad server here): every load answers "no fill".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts a load's answer to the main looper, after the call that asked for it returns. */
public final class NoFill {

    /** AdMob's error code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Tells the listener, if there is one, that the load got no fill. */
    static void fail(AdListener listener) {
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
