/*
 * Receives the result of the home screen's topic subscription task. It writes a debug line on
 * success, or a warning with the task's exception on failure.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Told when the home screen's "Transprent" topic subscription completes; logs how it went.
 */
public class FirebaseTokenListener implements OnCompleteListener<Void> {

    public final FirstActivity firstActivity;

    public FirebaseTokenListener(FirstActivity firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.d("FirebaseTopic", "Subscribed to topic");
        } else {
            // getException carries the cause of the failure, so the warning keeps its stack trace
            // in the log.
            Log.w("FirebaseTopic", "Topic subscription failed", task.getException());
        }
    }
}
