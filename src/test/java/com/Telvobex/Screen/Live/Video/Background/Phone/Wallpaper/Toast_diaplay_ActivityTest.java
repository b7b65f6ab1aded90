/*
 * Launches Toast_diaplay_Activity under Robolectric and checks three things: its toastAnimation is
 * running at once, it finishes between 2.9 s and 3.1 s later, and a single ACTION_DOWN on
 * toastLayout finishes it straight away.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The message screen animates and ends after 3 s or on the first touch. */
@RunWith(RobolectricTestRunner.class)
public class Toast_diaplay_ActivityTest {

    @Test
    public void animatesAndFinishesAfterThreeSeconds() {
        Toast_diaplay_Activity message = Robolectric.buildActivity(Toast_diaplay_Activity.class).setup().get();
        assertTrue(message.toastAnimation.isRunning());
        // 2900 ms and then 200 more bracket the 3-second limit: still open at 2.9 s, finishing by
        // 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(message.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(message.isFinishing());
    }

    @Test
    public void firstTouchFinishes() {
        Toast_diaplay_Activity message = Robolectric.buildActivity(Toast_diaplay_Activity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        // Only a down event at (10, 10), with no meta state, is dispatched. No UP follows, so the
        // screen must end on the touch itself, not on a click.
        message.toastLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(message.isFinishing());
    }
}
