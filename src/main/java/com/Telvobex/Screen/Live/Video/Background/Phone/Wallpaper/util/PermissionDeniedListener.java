/*
 * Click handler for the splash's denied-permissions dialog, holding the SplashActivity it
 * finishes.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper.util;

import android.content.DialogInterface;

import com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper.SplashActivity;

/**
 * OK on the "Permissions Denied" dialog: closes it and ends the splash.
 */
public class PermissionDeniedListener implements DialogInterface.OnClickListener {

    public final SplashActivity splashActivity;

    public PermissionDeniedListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish, so its window is closed while the activity still
        // exists.
        dialog.dismiss();
        splashActivity.finish();
    }
}
