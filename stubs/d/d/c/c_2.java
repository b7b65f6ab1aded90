// Stand-in for the Firebase app (no Firebase backend here): the default app and the topics it is
// subscribed to.
package d.d.c;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 {

    public static c_2 defaultApp;

    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    /** The default app. */
    public static synchronized c_2 b() {
        if (defaultApp == null) {
            defaultApp = new c_2();
        }
        return defaultApp;
    }
}
