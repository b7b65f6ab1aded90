// Stand-in for Google Analytics' measurement (no measurement backend here): the host of one app's
// measurement, with its service component and its user-property store.
package d.d.b.b.g.b;

public final class y4 {

    public final String appId;
    public final b8 component = new b8(this);
    public final u9 store = new u9();

    public y4(String appId) {
        this.appId = appId;
    }

    /** The service component. */
    public b8 z() {
        return component;
    }

    /** The user-property store. */
    public u9 s() {
        return store;
    }
}
