/*
 * Keeps the parent's handling of grant, denial and interstitial, and changes only which picker
 * opens.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * The CAMERA answer for the Mirror tile: as for the Transparent tile, with the mirror picker.
 */
public class MirrorPermissionListener extends TransPermissionListener {

    public MirrorPermissionListener(MainActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    public void openPicker() {
        // The parent's onPermissionsChecked calls this when no interstitial is loaded.
        mainActivity.setMirrorWallpaper();
    }
}
