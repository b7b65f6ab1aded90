package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.util.Log;

import d.d.b.b.k.c;
import d.d.b.b.k.g;

/**
 * Told when the home screen's "Transprent" topic subscription completes; logs how it went.
 */
public class FirebaseTokenListener implements c {

    public final FirstActivity firstActivity;

    public FirebaseTokenListener(FirstActivity firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void a(g task) {
        if (task.isSuccessful()) {
            Log.d("FirebaseTopic", "Subscribed to topic");
        } else {
            Log.w("FirebaseTopic", "Topic subscription failed", task.getException());
        }
    }
}
