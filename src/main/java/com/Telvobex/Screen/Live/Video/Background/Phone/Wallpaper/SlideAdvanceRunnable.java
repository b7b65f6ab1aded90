/*
 * Works out the next guide page from the shared static currentPage and scrolls the ViewPager there
 * with animation, wrapping back to 0.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

/**
 * Moves the guide to the slide after HowtoUse.currentPage, back to the first after the last.
 */
public class SlideAdvanceRunnable implements Runnable {

    public final HowtoUse howtoUse;

    public SlideAdvanceRunnable(HowtoUse howtoUse) {
        this.howtoUse = howtoUse;
    }

    @Override
    public void run() {
        int next = HowtoUse.currentPage + 1;
        // With five slides, page 4 gives 5, which equals the length, so the guide returns to page
        // 0.
        if (next >= howtoUse.slideLayouts.length) {
            next = 0;
        }
        // This touches a view, so it has to run on the main thread; SlideTimerTask posts it
        // through a Handler for that.
        howtoUse.viewPager.setCurrentItem(next, true);
    }
}
