// Stand-in for Firebase Cloud Messaging (no Firebase backend here): the app's one instance, which
// records the topics it is subscribed to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class FirebaseMessaging {

    /** The names Firebase accepts for a topic. */
    public static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public static FirebaseMessaging instance;

    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Subscribes to the topic; the task fails for a name Firebase refuses. */
    public Task<Void> subscribeToTopic(String topic) {
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        if (topic != null && TOPIC_NAME.matcher(topic).matches()) {
            topics.add(topic);
            task.setResult(null);
        } else {
            task.setException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        return task.getTask();
    }
}
