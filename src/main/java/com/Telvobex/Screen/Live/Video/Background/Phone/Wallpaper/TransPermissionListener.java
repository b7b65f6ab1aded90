/*
 * Handles Dexter's multi-permission result for the Transparent tile. Subclasses override
 * openPicker to reuse the same flow for other tiles.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * The CAMERA answer for the Transparent tile. Granted: the loaded interstitial shows (its
 * onAdClosed opens the picker), or with none loaded the picker opens at once. Denied: the user is
 * told and no picker opens.
 */
public class TransPermissionListener implements MultiplePermissionsListener {

    public final MainActivity mainActivity;

    public TransPermissionListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /** Opens this tile's live-wallpaper picker. */
    public void openPicker() {
        // Subclasses override this, so onPermissionsChecked opens the right picker for whichever
        // tile made the request.
        mainActivity.setTransparentWallpaper();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        // Every requested permission must be granted, and a single denial falls through to the
        // toast.
        if (report.areAllPermissionsGranted()) {
            // Showing the interstitial leaves opening the picker to the ad's close callback, so
            // the picker is not opened here in that case.
            if (mainActivity.interstitialAd.isLoaded()) {
                mainActivity.interstitialAd.show();
            } else {
                openPicker();
            }
        } else {
            Toast.makeText(mainActivity, "Camera permission is needed to set the live wallpaper", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing without a rationale lets the system permission dialog appear straight away.
        token.continuePermissionRequest();
    }
}
