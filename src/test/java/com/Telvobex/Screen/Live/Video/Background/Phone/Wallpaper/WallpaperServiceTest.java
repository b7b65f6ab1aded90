/*
 * Registers a back camera as id 0 and a front camera as id 1 with ShadowCamera before each test. A
 * shared helper then builds the wallpaper's engine, attaches it to a surface holder and makes it
 * visible. It checks which camera id was opened, that the preview is turned 90 degrees, bound to
 * the engine's previewHolder and running, and that hiding the engine releases the camera and
 * clears its field. The helper casts every engine to
 * MyTransparentWallpaperService.TransparentEngine, so the mirror service's engine must be of that
 * type too.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.android.internal.os.HandlerCaller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/** Each live wallpaper shows its camera while visible and releases it when hidden. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {

    private static final int BACK = 0;
    private static final int FRONT = 1;

    /**
     * Two cameras with different facings let the asserted id show which facing the wallpaper
     * chose.
     */
    @Before
    public void twoCameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(BACK, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(FRONT, front);
    }

    private void assertPreviewWhileVisible(WallpaperService service, int cameraId) {
        MyTransparentWallpaperService.TransparentEngine engine =
                (MyTransparentWallpaperService.TransparentEngine) service.onCreateEngine();
        // The system hands an engine the caller that its surface holder reports changes through.
        ReflectionHelpers.setField(engine, "mCaller",
                new HandlerCaller(service, Looper.getMainLooper(), message -> { }, true));
        // onCreate must come before onVisibilityChanged, because the preview is bound to the
        // surface holder set up here.
        engine.onCreate(engine.getSurfaceHolder());

        engine.onVisibilityChanged(true);
        // The camera is read from the engine's field, so the assertions below are about the camera
        // the engine holds.
        Camera camera = engine.camera;
        assertEquals(cameraId, ShadowCamera.getLastOpenedCameraId());
        ShadowCamera shadow = shadowOf(camera);
        assertEquals("portrait turns the preview", 90, shadow.getDisplayOrientation());
        assertEquals(engine.previewHolder, shadow.getPreviewDisplay());
        assertTrue(shadow.isPreviewing());

        engine.onVisibilityChanged(false);
        assertTrue(shadow.isReleased());
        // After a release, the engine must also drop its reference to the camera.
        assertNull(engine.camera);
    }

    @Test
    public void transparentWallpaperShowsTheBackCamera() {
        assertPreviewWhileVisible(Robolectric.setupService(MyTransparentWallpaperService.class), BACK);
    }

    @Test
    public void mirrorWallpaperShowsTheFrontCamera() {
        assertPreviewWhileVisible(Robolectric.setupService(MyMirrorWallpaperService.class), FRONT);
    }
}
