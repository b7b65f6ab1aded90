/*
 * Reports whether the device has a connected active network, using ConnectivityManager's active
 * NetworkInfo.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {

    /** Whether the active network is connected. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Null means no active network, so having no connection returns false rather than
        // throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
