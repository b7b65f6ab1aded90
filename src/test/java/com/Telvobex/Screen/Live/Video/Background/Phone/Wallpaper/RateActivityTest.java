/*
 * Launches RateActivity under Robolectric with no extra, or with "key" or "rate" set to true, then
 * drives its ratingBar, rateButton and closeButton. Each test checks the toast shown, which
 * activities were started, whether the screen finishes, and the "pos" int in the "MyPref"
 * preferences. With no extras, back and an empty rating do nothing, 3.5 stars thanks the user and
 * closes, and 5 stars opens the Play Store listing. With "key", a rating stores 51 and returns to
 * FirstActivity. With "rate", FirstActivity and then the store are started.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rate screen's rules and its routes with and without the "key" and "rate" extras. */
@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {

    /**
     * When extra is non-null it becomes a boolean extra set to true, and null gives a bare intent.
     * setup() runs create, start and resume, so the views are bound before the test clicks them.
     */
    private RateActivity launch(String extra) {
        Intent intent = new Intent();
        if (extra != null) {
            intent.putExtra(extra, true);
        }
        return Robolectric.buildActivity(RateActivity.class, intent).setup().get();
    }

    /**
     * A key that was never written reads as 0, so asserting 0 means "pos" was not stored, or was
     * stored as 0.
     */
    private int storedPos(RateActivity rate) {
        return rate.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("pos", 0);
    }

    @Test
    public void withoutExtrasTheRatingDecidesAndTheScreenCloses() {
        RateActivity rate = launch(null);
        rate.onBackPressed();
        assertFalse("Back does nothing", rate.isFinishing());

        // The rating is still 0 here, so the click is expected only to warn and keep the screen
        // open.
        rate.rateButton.performClick();
        assertEquals("Please select the rating", ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());

        rate.ratingBar.setRating(3.5f);
        rate.rateButton.performClick();
        assertEquals("Thanks for the feedback.We will look into this", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isFinishing());
        // Null means the 3.5-star path started no activity, such as the store.
        assertNull(shadowOf(rate).getNextStartedActivity());

        RateActivity fiveStars = launch(null);
        fiveStars.ratingBar.setRating(5);
        fiveStars.rateButton.performClick();
        Intent store = shadowOf(fiveStars).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The listing URL is the Play Store details page plus the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + fiveStars.getPackageName(), store.getDataString());
        assertEquals("Please give rating on PlayStore", ShadowToast.getTextOfLatestToast());
        assertTrue(fiveStars.isFinishing());
        // Five stars with no extras must leave "pos" untouched.
        assertEquals(0, storedPos(fiveStars));

        RateActivity closed = launch(null);
        closed.closeButton.performClick();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void keyRouteStoresPosAndGoesHome() {
        RateActivity rate = launch("key");
        rate.ratingBar.setRating(2);
        rate.rateButton.performClick();
        assertEquals(51, storedPos(rate));
        assertEquals(FirstActivity.class.getName(), shadowOf(rate).getNextStartedActivity().getComponent().getClassName());
        // Unlike the no-extra route, going home here does not finish the rate screen, so the close
        // button can still be clicked below.
        assertFalse(rate.isFinishing());

        rate.closeButton.performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(rate).getNextStartedActivity().getComponent().getClassName());
        assertFalse(rate.isFinishing());
    }

    @Test
    public void rateRouteGoesHomeThenToTheStoreWithoutStoringPos() {
        RateActivity rate = launch("rate");
        rate.ratingBar.setRating(5);
        rate.rateButton.performClick();
        // The latest start comes out first: the store listing, then the home screen before it.
        assertEquals(Intent.ACTION_VIEW, shadowOf(rate).getNextStartedActivity().getAction());
        assertEquals(FirstActivity.class.getName(), shadowOf(rate).getNextStartedActivity().getComponent().getClassName());
        // On the "rate" route, even five stars must not write "pos".
        assertEquals(0, storedPos(rate));
    }
}
