// Stand-in for Firebase Cloud Messaging (no Firebase backend here): one instance per app, whose
// field c runs topic operations.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

import d.d.c.c_2;
import d.d.c.x.TopicsSubscriber;

public class FirebaseMessaging {

    public static final Map<c_2, FirebaseMessaging> instances = new HashMap<>();

    public final TopicsSubscriber c;

    public FirebaseMessaging(c_2 app) {
        this.c = new TopicsSubscriber(app);
    }

    public static synchronized FirebaseMessaging getInstance(c_2 app) {
        FirebaseMessaging messaging = instances.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging(app);
            instances.put(app, messaging);
        }
        return messaging;
    }
}
