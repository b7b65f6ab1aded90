/*
 * Covers MainActivity's tiles, Remove and Back under Robolectric. Tile taps go through Dexter's
 * permission flow, either granted up front or denied on Dexter's own screen. The next started
 * intent is then checked for the right service's live-wallpaper picker, with skipAd cleared.
 * Remove runs against a WallpaperManager shadow that holds the set wallpaper. Back is driven
 * through the rate dialog using the stored "posi" counter.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper screen's tiles, Remove and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The application used to grant permissions and to build the expected picker component.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Taps the tile. Dexter answers a granted CAMERA at once; otherwise it opens its own screen,
     * which the user answers with a denial.
     */
    private Intent tapWithCamera(View tile, boolean granted) {
        // The tile's context is the activity, so the started intents are read from it.
        MainActivity main = (MainActivity) tile.getContext();
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        // Set to true before the tap, so the test can see whether the picker path clears it.
        AppOpenManager.skipAd = true;
        tile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (!granted) {
            Intent dexter = shadowOf(main).getNextStartedActivity();
            assertEquals(DexterActivity.class.getName(), dexter.getComponent().getClassName());
            DexterActivity screen = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            // Dexter's screen also starts the system's request activity, and reading it off here
            // clears the queue before the result is delivered.
            shadowOf(screen).getNextStartedActivity(); // the system's permission dialog
            // Delivering a denial with the recorded request code lets Dexter match it to the
            // pending request and report the denial back to the tile's listener.
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED});
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null when no picker was started, as the denied case expects.
        return shadowOf(main).getNextStartedActivity();
    }

    private void assertPicker(Intent picker, Class<?> service) {
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        // The extra must name this app's service class for the tapped tile, so mixing up the two
        // tiles fails here.
        ComponentName component = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(new ComponentName(app, service), component);
        // Opening the picker leaves skipAd false, the state in which the next app start shows no
        // app-open ad.
        assertFalse(AppOpenManager.skipAd);
    }

    @Test
    public void transparentTileWithCameraOpensThePickerForTheTransparentWallpaper() {
        assertPicker(tapWithCamera(launch().transLiveLayout, true), MyTransparentWallpaperService.class);
    }

    @Test
    public void mirrorTileWithCameraOpensThePickerForTheMirrorWallpaper() {
        assertPicker(tapWithCamera(launch().mirrorLiveLayout, true), MyMirrorWallpaperService.class);
    }

    @Test
    public void deniedCameraTellsTheUserAndOpensNoPicker() {
        assertNull(tapWithCamera(launch().transLiveLayout, false));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Camera permission"));
        // A denial opens no picker, so skipAd keeps the true value set before the tap.
        assertTrue(AppOpenManager.skipAd);
    }

    /**
     * The system wallpaper service: Robolectric's own shadow of it does not load on SDK 35 (it names
     * a class that SDK 36 adds), so this one holds the live wallpaper that is set.
     */
    @Implements(WallpaperManager.class)
    public static class WallpaperServiceShadow {
        static WallpaperInfo live;

        /**
         * WallpaperInfo is built from a ResolveInfo, so the service is resolved through the
         * package manager together with its metadata.
         */
        static void setLiveWallpaper(ComponentName service) throws Exception {
            Intent intent = new Intent().setComponent(service);
            // get(0) expects the service to be declared in the manifest; with no declaration this
            // throws.
            ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentServices(intent, PackageManager.GET_META_DATA).get(0);
            live = new WallpaperInfo(RuntimeEnvironment.getApplication(), resolved);
        }

        @Implementation
        protected WallpaperInfo getWallpaperInfo() {
            return live;
        }

        @Implementation
        protected void clear() {
            live = null;
        }
    }

    @Test
    @Config(shadows = WallpaperServiceShadow.class)
    public void removeClearsOnlyThisAppsLiveWallpaper() throws Exception {
        // The field is static, so it is reset to start with no wallpaper set.
        WallpaperServiceShadow.live = null;
        MainActivity main = launch();
        main.rmvWallLayout.performClick();
        // With nothing set, Remove only shows a toast.
        assertEquals("Please set Wallpaper First", ShadowToast.getTextOfLatestToast());

        // Once this app's transparent service is the live wallpaper, Remove clears it.
        WallpaperServiceShadow.setLiveWallpaper(new ComponentName(app, MyTransparentWallpaperService.class));
        main.rmvWallLayout.performClick();
        assertEquals("Wallpaper Removed Successfully", ShadowToast.getTextOfLatestToast());
        assertNull(WallpaperServiceShadow.live);
    }

    @Test
    public void backShowsTheRateDialogForTheFirstFourPressesThenLeaves() {
        MainActivity main = launch();
        // Example: posi at 3 makes this the fourth press, which shows the dialog and stores 4.
        main.sharedPrefs.edit().putInt("posi", 3).commit();
        main.onBackPressed();
        assertTrue(main.rateDialog.isShowing());
        assertEquals(4, main.sharedPrefs.getInt("posi", 0));

        main.rateDialog.findViewById(R.id.rate_button).performClick();
        // Rate with no stars keeps the dialog open and asks for a rating.
        assertEquals("Please select the rating", ShadowToast.getTextOfLatestToast());
        main.ratingBarView.setRating(5);
        main.rateDialog.findViewById(R.id.rate_button).performClick();
        assertFalse(main.rateDialog.isShowing());
        // Five stars opens the store page for this package and leaves the screen open.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("id=" + app.getPackageName()));
        assertFalse(main.isFinishing());

        // With posi now at 4, the dialog no longer shows and Back finishes the activity.
        main.onBackPressed();
        assertFalse(main.rateDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void closeOnTheRateDialogLeavesTheScreen() {
        MainActivity main = launch();
        // posi at 0 makes the first Back show the dialog, so Close can be tapped.
        main.sharedPrefs.edit().putInt("posi", 0).commit();
        main.onBackPressed();
        main.rateDialog.findViewById(R.id.close_rate).performClick();
        assertFalse(main.rateDialog.isShowing());
        assertTrue(main.isFinishing());
    }
}
