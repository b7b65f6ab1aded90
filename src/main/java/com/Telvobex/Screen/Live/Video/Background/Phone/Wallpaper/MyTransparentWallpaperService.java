/*
 * Runs a live wallpaper that draws the device camera's preview as the home-screen background. Each
 * engine opens the camera when it becomes visible, rotates the preview 90 degrees in portrait, and
 * points the preview at a wrapped copy of its surface holder. It stops and releases the camera
 * when hidden and again on destroy if still held. The wrapper passes every SurfaceHolder call
 * straight through except setKeepScreenOn, which it ignores.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MyTransparentWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {

        // Every call returns a new engine, and each engine manages its own camera field.
        return new TransparentEngine();

    }

    /*******************************************************************************
     * Wallpaper engine that shows the camera preview
     * */
    @SuppressLint("NewApi")
    public class TransparentEngine extends Engine {

        public SurfaceHolder previewHolder;
        public Camera camera = null;
        public TransparentEngine() {
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            // The camera gets this wrapper rather than the engine's own holder, so a
            // setKeepScreenOn call made on it has no effect. SURFACE_TYPE_PUSH_BUFFERS is
            // deprecated and ignored from API 11, where the type is set automatically.
            this.previewHolder = new TransparentSurfaceHolderWrapper(getSurfaceHolder());
            this.previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        @Override
        public void onDestroy() {
            // Stops the preview and clears the callback before release. The hidden branch of
            // onVisibilityChanged nulls the field after releasing, so this releases only a camera
            // that is still held.
            if (this.camera != null) {
                this.camera.stopPreview();
                this.camera.setPreviewCallback(null);
                this.camera.release();
            }

            super.onDestroy();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                // Orientation is read on every show, so rotation tracks the current configuration.
                // Portrait gets 90 degrees and landscape gets 0; any other value leaves the
                // camera's default.
                int orientation = getResources().getConfiguration().orientation;

                try {
                    // A fresh camera is opened on each show. If it is still held elsewhere,
                    // Camera.open throws, the catch below logs the error, and the wallpaper shows
                    // no preview.
                    this.camera = openCamera();

                    if (this.camera != null) {

                        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            this.setCameraOrientation(this.camera, 90);
                        }

                        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            this.setCameraOrientation(this.camera, 0);
                        }

                        this.camera.setPreviewDisplay(this.previewHolder);
                        this.camera.startPreview();
                    }
                } catch (Exception e) {
                    Log.e("MovieLiveWallpeperEngineTrans", "Error : " + e.getMessage());
                }
            } else {
                try {
                    if ((this.camera != null)) {
                        try {
                            this.camera.stopPreview();
                            this.camera.setPreviewCallback(null);
                            this.camera.release();
                            // Nulling the field after release stops onDestroy from releasing the
                            // same camera again.
                            this.camera = null;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        /** The camera this wallpaper shows: the first back-facing one. */
        public Camera openCamera() {
            // With no argument, Camera.open returns null on a device without a back-facing camera.
            // onVisibilityChanged then skips the preview.
            return Camera.open();
        }

        /**
         * Calls setDisplayOrientation by reflection, which rotates the preview clockwise by
         * degrees. getMethod throws NoSuchMethodException rather than returning null, and the
         * outer catch swallows that, leaving the preview unrotated.
         */
        public void setCameraOrientation(Camera theCamera, int degrees) {
            try {
                Method method = theCamera.getClass().getMethod("setDisplayOrientation", new Class[]{int.class});

                if (method != null) {
                    try {
                        method.invoke(theCamera, degrees);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onDesiredSizeChanged(int desiredWidth, int desiredHeight) {
        }
    }

    /**
     * Wraps a SurfaceHolder and delegates to it,
     * except that setKeepScreenOn does nothing.
     * */
    public class TransparentSurfaceHolderWrapper implements SurfaceHolder {

        /**
         * Every delegated call goes to this holder, which is the engine's own surface holder.
         */
        public SurfaceHolder wrappedHolder;

        public TransparentSurfaceHolderWrapper(SurfaceHolder wrappedHolder) {
            this.wrappedHolder = wrappedHolder;
        }

        @Override
        public void addCallback(Callback callback) {
            wrappedHolder.addCallback(callback);
        }

        @Override
        public Surface getSurface() {
            return wrappedHolder.getSurface();
        }

        @Override
        public Rect getSurfaceFrame() {
            return wrappedHolder.getSurfaceFrame();
        }

        @Override
        public boolean isCreating() {
            return wrappedHolder.isCreating();
        }

        @Override
        public Canvas lockCanvas() {
            return wrappedHolder.lockCanvas();
        }

        @Override
        public void removeCallback(Callback callback) {
            wrappedHolder.removeCallback(callback);
        }

        @Override
        public void setFixedSize(int width, int height) {
            wrappedHolder.setFixedSize(width, height);
        }

        @Override
        public void setFormat(int format) {
            wrappedHolder.setFormat(format);
        }

        @Override
        public void setSizeFromLayout() {
            this.wrappedHolder.setSizeFromLayout();
        }

        @Override
        public void setType(int theType) {
            this.wrappedHolder.setType(theType);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            this.wrappedHolder.unlockCanvasAndPost(canvas);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return this.wrappedHolder.lockCanvas(dirty);
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {

        }
    }
}
