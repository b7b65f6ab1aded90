// Stand-in for Google Analytics' measurement (no measurement backend here): one user property,
// set by an origin (such as "app") under a name.
package d.d.b.b.g.b;

public final class p9 {

    public final String origin;
    public final String name;
    public final Object value;

    public p9(String origin, String name, Object value) {
        this.origin = origin;
        this.name = name;
        this.value = value;
    }
}
