/*
 * Runs HowtoUse with its own Timer thread and checks three things: the ViewPager steps one slide
 * per tick, wraps from the last slide to the first, and recolours the dots. A second test checks
 * that the static currentPage stops changing once the activity is destroyed.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The five-slide guide, its dots and its timer. */
@RunWith(RobolectricTestRunner.class)
public class HowtoUseTest {

    /** Lets the guide's own Timer thread post its next step, and runs it on the main thread. */
    private void awaitTimerStep(HowtoUse guide, int from) throws InterruptedException {
        // Five seconds bounds the wait, so a timer that never fires fails the assertion instead of
        // hanging the test.
        long deadline = System.currentTimeMillis() + 5000;
        while (guide.viewPager.getCurrentItem() == from && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // The Timer thread only posts, and idling the main looper is what actually runs the
            // step.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void assertDots(HowtoUse guide, int selected) {
        int[] active = guide.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = guide.getResources().getIntArray(R.array.array_dot_inactive);
        // If the two colours matched, the loop below could not tell the selected dot apart.
        assertTrue(active[selected] != inactive[selected]);
        assertEquals(5, guide.dotsLayout.getChildCount());
        for (int index = 0; index < 5; index++) {
            // Both colours come from the selected page's entry in the two arrays, so each page can
            // have its own pair.
            int expected = index == selected ? active[selected] : inactive[selected];
            assertEquals(expected, guide.dots[index].getCurrentTextColor());
        }
    }

    @Test
    public void timerMovesOneSlideAtATimeAndWrapsAndSwipesMoveTheDots() throws InterruptedException {
        // currentPage is static and survives between tests, so it is reset before each launch.
        HowtoUse.currentPage = 0;
        HowtoUse guide = Robolectric.buildActivity(HowtoUse.class).setup().get();
        assertEquals(5, guide.viewPager.getAdapter().getCount());
        assertDots(guide, 0);

        awaitTimerStep(guide, 0);
        assertEquals(1, guide.viewPager.getCurrentItem());
        assertEquals(1, HowtoUse.currentPage);
        assertDots(guide, 1);

        // A manual move updates currentPage, and the next timer step starts from that page.
        guide.viewPager.setCurrentItem(4);
        assertEquals(4, HowtoUse.currentPage);
        assertDots(guide, 4);

        awaitTimerStep(guide, 4);
        assertEquals(0, guide.viewPager.getCurrentItem());
        assertDots(guide, 0);
    }

    @Test
    public void leavingTheGuideStopsItsTimer() throws InterruptedException {
        HowtoUse.currentPage = 0;
        ActivityController<HowtoUse> controller = Robolectric.buildActivity(HowtoUse.class).setup();
        controller.pause().stop().destroy();
        // Had the timer kept running, a step would have been posted during this wait; currentPage
        // staying 0 shows none was.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, HowtoUse.currentPage);
    }
}
