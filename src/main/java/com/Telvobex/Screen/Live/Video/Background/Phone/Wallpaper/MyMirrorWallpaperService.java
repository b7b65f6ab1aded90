/*
 * Reuses the transparent wallpaper's engine and replaces only how it opens the camera, choosing
 * the front-facing one.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.hardware.Camera;

/**
 * Live wallpaper that shows the front camera's preview, a mirror, with the transparent
 * wallpaper's engine.
 */
public class MyMirrorWallpaperService extends MyTransparentWallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new TransparentEngine() {
            @Override
            public Camera openCamera() {
                // One CameraInfo is refilled for each id, so the loop allocates nothing per
                // camera.
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
                    Camera.getCameraInfo(id, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        // The first front-facing id wins: with front cameras at ids 1 and 2, id 1
                        // is opened.
                        return Camera.open(id);
                    }
                }
                // Null when no camera reports front facing, which includes a device with no
                // cameras at all.
                return null;
            }
        };
    }
}
