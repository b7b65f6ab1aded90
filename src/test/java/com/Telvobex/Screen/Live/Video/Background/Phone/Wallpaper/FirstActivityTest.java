/*
 * Checks FirstActivity under Robolectric. Tile taps open MainActivity and HowtoUse while the
 * static skipInterstitial flag alternates. The share, rate and more buttons start the expected
 * intents, and Back opens the exit screen. With no ad fill, the offline banner shows and the push
 * topic is subscribed. Started activities are read from the shadow, not launched.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The home screen's tiles, buttons, Back, ads and push topic. */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private FirstActivity launch() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Idling the main looper lets posted work run, such as ad callbacks and the topic task's
        // completion listener.
        shadowOf(Looper.getMainLooper()).idle();
        return first;
    }

    private boolean logged(String tag, String text) {
        // Scans every log line for the tag, so any earlier line containing the text also counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tilesOpenTheirScreensAndTheInterstitialIsTriedEveryOtherTap() {
        // Starting from true, the first tap shows the interstitial and clears the flag, and the
        // second tap skips it and sets the flag again.
        FirstActivity.skipInterstitial = true;
        FirstActivity first = launch();

        first.transLiveLayout.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertFalse("a shown interstitial makes the next tap skip", FirstActivity.skipInterstitial);
        // Analytics events are checked through their log output under the FirebaseAnalytics tag.
        assertTrue(logged(FirebaseAnalytics.TAG, "event Trans"));

        first.howToUseLayout.performClick();
        assertEquals(HowtoUse.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue("a skipped tap re-arms the interstitial", FirstActivity.skipInterstitial);
        assertTrue(logged(FirebaseAnalytics.TAG, "event how_to_use"));
    }

    @Test
    public void shareRateAndMoreButtons() {
        FirstActivity first = launch();

        first.shareButton.performClick();
        Intent share = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the store-link prefix is asserted; the rest of the share text is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        first.rateButton.performClick();
        assertEquals(RateActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        first.moreButton.performClick();
        Intent more = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void backOpensTheExitScreenWhereUserCanLeaveOrStay() {
        FirstActivity first = launch();
        first.onBackPressed();
        Intent exit = shadowOf(first).getNextStartedActivity();
        assertEquals(OfflineADS_BP_Act.class.getName(), exit.getComponent().getClassName());
        // Back starts the exit screen without finishing the home screen, so Stay can return to it.
        assertFalse(first.isFinishing());

        // Each button is tried on a fresh instance, so the first tap's finish does not affect the
        // second check.
        OfflineADS_BP_Act leave = Robolectric.buildActivity(OfflineADS_BP_Act.class, exit).setup().get();
        leave.findViewById(R.id.exit_app).performClick();
        assertTrue(leave.isFinishing());

        OfflineADS_BP_Act stay = Robolectric.buildActivity(OfflineADS_BP_Act.class, exit).setup().get();
        stay.findViewById(R.id.stay_app).performClick();
        assertTrue(stay.isFinishing());
        // Stay starts nothing and only finishes.
        assertEquals(null, shadowOf(stay).getNextStartedActivity());
    }

    @Test
    public void unfilledAdsShowTheOfflineBannerAndTheTopicIsSubscribed() {
        FirstActivity first = launch();
        // The banner view is added to the container even though the container stays gone.
        assertEquals(first.bannerAdView, first.adViewContainer.getChildAt(0));
        assertEquals(View.GONE, first.adViewContainer.getVisibility());
        assertEquals(View.VISIBLE, first.mapImageLayout.getVisibility());
        assertEquals(View.VISIBLE, first.offBanner.getVisibility());
        assertEquals(View.GONE, first.loadFbAdMobContainer.getVisibility());

        // The subscribed topic name is read back from the messaging instance, and the log line
        // shows FirebaseTokenListener reported success.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("Transprent"));
        assertTrue(logged("FirebaseTopic", "Subscribed to topic"));
    }
}
