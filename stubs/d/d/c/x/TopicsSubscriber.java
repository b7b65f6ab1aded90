// Stand-in for Firebase Cloud Messaging (no Firebase backend here): runs topic operations for one app.
package d.d.c.x;

import java.util.regex.Pattern;

import d.d.b.b.k.d0;
import d.d.b.b.k.g;
import d.d.c.c_2;

public class TopicsSubscriber {

    /** The names Firebase accepts for a topic. */
    public static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public final c_2 app;

    public TopicsSubscriber(c_2 app) {
        this.app = app;
    }

    /** Subscribes the app to the operation's topic; the task fails for a name Firebase refuses. */
    public g l(i operation) {
        d0 task = new d0();
        if (operation.topic != null && TOPIC_NAME.matcher(operation.topic).matches()) {
            app.topics.add(operation.topic);
            task.complete(null);
        } else {
            task.complete(new IllegalArgumentException("Invalid topic name: " + operation.topic));
        }
        return task;
    }
}
