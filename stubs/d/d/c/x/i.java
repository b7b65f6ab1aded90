// Stand-in for Firebase Cloud Messaging (no Firebase backend here): the subscribe operation for one
// topic name.
package d.d.c.x;

public class i {

    public final String topic;

    public i(String topic) {
        this.topic = topic;
    }
}
