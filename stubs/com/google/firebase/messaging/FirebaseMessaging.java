// Stand-in for Firebase Cloud Messaging (no Firebase backend here): the app's one instance, which
// records the topics it is subscribed to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    public static FirebaseMessaging instance;

    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Records the topic and answers with a completed task. */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        // Completed at once, unlike FCM, whose task completes only after the subscription reaches
        // the server.
        return Tasks.forResult(null);
    }
}
