// Stand-in for Google Analytics' measurement (no measurement backend here): the stored user
// properties, one per origin and name.
package d.d.b.b.g.b;

import java.util.ArrayList;
import java.util.List;

public final class u9 {

    public final List<p9> properties = new ArrayList<>();

    /** Stores the property, replacing one of the same origin and name. */
    public synchronized void q(p9 property) {
        for (int index = 0; index < properties.size(); index++) {
            p9 stored = properties.get(index);
            if (stored.origin.equals(property.origin) && stored.name.equals(property.name)) {
                properties.set(index, property);
                return;
            }
        }
        properties.add(property);
    }

    /** A copy of every stored property. */
    public synchronized List<p9> a() {
        return new ArrayList<>(properties);
    }
}
