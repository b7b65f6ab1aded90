/*
 * Drives SplashActivity under Robolectric with the default shared preferences as its shared state:
 * "isfirst" marks a first launch, and "pos" is raised by one on each launch. A first launch shows
 * the Lets go button and the terms and privacy links, then waits. Clicking Lets go hides them,
 * sets "isfirst" to false and starts a countdown, after which FirstActivity is started and the
 * splash finishes. A returning launch starts the same countdown by itself, also offline, and
 * leaving the splash early cancels it. The legal-page dialogs and the dialog for a denied
 * permission are checked as well.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The splash's first and returning launches, its legal pages and a permission denial. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Robolectric gives each test a fresh application, so preferences written in one test never
     * reach the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private ActivityController<SplashActivity> start() {
        // This is the intent a launcher sends, so the activity sees a normal app start.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Returning the controller lets a test drive later lifecycle steps, such as pause and
        // destroy.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    private SplashActivity launch() {
        return start().get();
    }

    /**
     * The main looper's clock only moves when idled. The countdown starts just before this helper
     * is called, so nothing may start by 3900 ms, and FirstActivity must have started by 4100 ms.
     * This pins the delay to between 3.9 and 4.1 s.
     */
    private void assertHomeStartsAfterFourSeconds(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsTermsStepAndLetsGoStartsTheCountdown() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.letsGoButton.getVisibility());
        assertEquals(View.VISIBLE, splash.mTcsTv.getVisibility());
        assertEquals(View.VISIBLE, splash.privacy.getVisibility());
        // A first launch raises "pos" from its default 0 to 1.
        assertEquals(1, prefs().getInt("pos", 0));
        // Ten idle seconds with nothing started show that a first launch sets no timer until Lets
        // go is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull("no countdown before Lets go", shadowOf(splash).getNextStartedActivity());

        splash.letsGoButton.performClick();

        assertEquals(View.GONE, splash.letsGoButton.getVisibility());
        assertEquals(View.GONE, splash.mTcsTv.getVisibility());
        assertEquals(View.GONE, splash.privacy.getVisibility());
        // Once "isfirst" is false, the next launch takes the returning path.
        assertFalse(prefs().getBoolean("isfirst", true));
        assertHomeStartsAfterFourSeconds(splash);
    }

    @Test
    public void returningLaunchCountsDownByItselfToHome() {
        // commit() writes synchronously, so the values are in place before the activity reads them
        // in onCreate.
        prefs().edit().putBoolean("isfirst", false).putInt("pos", 4).commit();
        SplashActivity splash = launch();
        assertEquals(View.GONE, splash.letsGoButton.getVisibility());
        assertEquals(View.GONE, splash.mTcsTv.getVisibility());
        assertEquals(View.VISIBLE, splash.loadingIndicator.getVisibility());
        // 4 stored beforehand becomes 5, one more per launch.
        assertEquals(5, prefs().getInt("pos", 0));
        assertHomeStartsAfterFourSeconds(splash);
    }

    @Test
    public void leavingTheSplashBeforeTheCountdownEndsOpensNothing() {
        prefs().edit().putBoolean("isfirst", false).commit();
        ActivityController<SplashActivity> controller = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The activity is left 1 s into the countdown. The extra 5 s idle takes the clock past 4
        // s, so any countdown still pending would have started FirstActivity.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void returningLaunchOfflineGoesStraightHome() {
        prefs().edit().putBoolean("isfirst", false).commit();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. The test still expects the same
        // 4-second countdown.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertHomeStartsAfterFourSeconds(launch());
    }

    @Test
    public void legalPagesOpenInADialogThatCloseDismisses() {
        SplashActivity splash = launch();
        // Each title is paired by index with the link whose click must open it.
        String[] titles = {"Terms and Conditions", "Privacy Policy"};
        View[] links = {splash.mTcsTv, splash.privacy};
        for (int index = 0; index < links.length; index++) {
            links[index].performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(titles[index], shadowOf(dialog).getTitle().toString());
            // The dialog's content view must be a WebView, which shows the page.
            assertTrue(shadowOf(dialog).getView() instanceof WebView);
            // The neutral button closes the dialog. Idling the looper lets the dismissal finish
            // before isShowing is checked.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void permissionDenialShowsADialogWhoseOkEndsTheSplash() {
        SplashActivity splash = launch();
        // CAMERA is added to permissionList before the result arrives, so the activity has a
        // pending permission for the denial to match. Request code 1 is passed with it.
        splash.permissionList.add(Manifest.permission.CAMERA);
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Sorry, Permissions Denied.", shadowOf(dialog).getTitle().toString());
        // Not cancelable, so back or an outside touch cannot close it; only its button can.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }
}
