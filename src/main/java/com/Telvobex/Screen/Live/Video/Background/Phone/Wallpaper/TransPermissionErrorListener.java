/*
 * Receives Dexter's request errors for the Transparent tile and shows a short toast with the
 * error, and the Mirror tile reuses it.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

/**
 * Reports an error of the Transparent tile's permission request.
 */
public class TransPermissionErrorListener implements PermissionRequestErrorListener {

    public final MainActivity mainActivity;

    public TransPermissionErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onError(DexterError error) {
        // The error's toString text is appended, so the toast names which Dexter error occurred.
        Toast.makeText(mainActivity, "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
