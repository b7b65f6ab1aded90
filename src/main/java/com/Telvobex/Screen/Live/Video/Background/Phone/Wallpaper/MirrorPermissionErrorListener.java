/*
 * Shows the same error toast as the Transparent tile, through a listener of its own for the Mirror
 * tile's request.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * Reports an error of the Mirror tile's permission request.
 */
public class MirrorPermissionErrorListener extends TransPermissionErrorListener {

    public MirrorPermissionErrorListener(MainActivity mainActivity) {
        super(mainActivity);
    }
}
