/*
 * Builds MyFirebaseMessagingService under Robolectric, sends it one message intent and one
 * new-token intent through onStartCommand, and checks that each call returns START_NOT_STICKY and
 * that the service never stops itself.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** An incoming message and a new token are taken and ignored; the service goes on. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void messageAndNewTokenAreIgnored() {
        // create() runs onCreate first, so both onStartCommand calls reach a created service.
        ServiceController<MyFirebaseMessagingService> controller = Robolectric.buildService(MyFirebaseMessagingService.class).create();
        MyFirebaseMessagingService service = controller.get();

        // The base FirebaseMessagingService wraps this intent's extras in a RemoteMessage for
        // onMessageReceived, and passes the "token" extra of the second intent to onNewToken.
        Intent message = new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("body", "hello");
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(message, 0, 1));
        Intent token = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t-1");
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(token, 0, 2));

        // This would be true if either handler had called stopSelf.
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
