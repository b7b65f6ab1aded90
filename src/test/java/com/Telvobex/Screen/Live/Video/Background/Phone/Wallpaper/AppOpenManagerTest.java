/*
 * Drives AppOpenManager through three process starts under Robolectric. With no ad held, a load is
 * requested; with skipAd false, a held ad is kept but not shown; the next start then shows it. The
 * process lifecycle owner is installed so that starts and stops reach the manager. The shown ad's
 * callback is then fired by hand to check the presenter's state changes.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The app-open ad on each process start, reached through AppOpenManager_LifecycleAdapter. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    /** An ad the ad server would have filled; it keeps the callback of each show. */
    static class HeldAd extends AppOpenAd {
        /**
         * Counts show calls, so the test can tell a skipped start (0) from a shown one (1).
         */
        int shown;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity, FullScreenContentCallback callback) {
            shown++;
            // The callback is kept so the test can fire onAdShowed and onAdDismissed itself.
            this.callback = callback;
        }
    }

    private void toBackground(ActivityController<?> activity) {
        // ON_STOP reaches the process after its 700 ms delay.
        activity.pause().stop();
        // Idling a full second passes the 700 ms delay, so the process reaches ON_STOP before the
        // next start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void processStartLoadsAnAdOrSkipsTheHeldOneOnceOrShowsIt() {
        // Without this provider, ProcessLifecycleOwner sees no activities and the manager gets no
        // start events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper.lifecycle-process");
        AppOpenManager manager = ((Application) RuntimeEnvironment.getApplication()).appOpenManager;
        // isShowingAd is static, so it is reset here in case an earlier test left it set.
        AppOpenManager.isShowingAd = false;

        // No ad held: the start asks for one, and the no-fill answer leaves none.
        ActivityController<RateActivity> first = Robolectric.buildActivity(RateActivity.class).setup();
        assertNotNull(manager.loadCallback);
        // Idling delivers the load's no-fill answer, after which no ad is held.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);

        toBackground(first);

        // An ad is held, but skipAd is false (the wallpaper picker was opened): nothing shows.
        HeldAd held = new HeldAd();
        manager.appOpenAd = held;
        // The load time is set to now, so the held ad reads as freshly loaded.
        manager.loadTime = System.currentTimeMillis();
        AppOpenManager.skipAd = false;
        ActivityController<RateActivity> second = Robolectric.buildActivity(RateActivity.class).setup();
        assertEquals(0, held.shown);
        // The skipped start sets skipAd back to true, so only that one start is skipped.
        assertTrue(AppOpenManager.skipAd);
        toBackground(second);

        // The next start shows it; once dismissed, it is dropped and the next one is asked for.
        Robolectric.buildActivity(RateActivity.class).setup();
        assertEquals(1, held.shown);
        held.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        // Cleared so the assertion below shows that the dismissal made loadAd set a new callback.
        manager.loadCallback = null;
        held.callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(manager.appOpenAd);
        assertNotNull(manager.loadCallback);
    }
}
