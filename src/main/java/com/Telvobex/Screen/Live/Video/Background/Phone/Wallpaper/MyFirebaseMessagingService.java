package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Both overrides are empty, so incoming messages and new tokens are ignored.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

    }

    @Override
    public void onNewToken(String token) {

    }
}
