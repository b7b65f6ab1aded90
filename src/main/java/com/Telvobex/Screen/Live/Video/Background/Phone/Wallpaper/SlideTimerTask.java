/*
 * Bridges a java.util.Timer to the UI: each time it fires, it posts the given Runnable to the
 * handler's thread instead of running it on the timer thread.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Runs on the guide's Timer thread and hands each step to the main thread through the handler.
 */
public class SlideTimerTask extends TimerTask {

    public final HowtoUse howtoUse;
    public final Handler handler;
    public final Runnable runnable;

    public SlideTimerTask(HowtoUse howtoUse, Handler handler, Runnable runnable) {
        this.howtoUse = howtoUse;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // post only enqueues the Runnable, so a slow page change does not hold up the Timer
        // thread.
        handler.post(runnable);
    }
}
