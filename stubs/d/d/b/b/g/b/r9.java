// Stand-in for Google Analytics' measurement (no measurement backend here): the app's info a
// request carries.
package d.d.b.b.g.b;

public final class r9 {

    public final String appId;
    public final long preparedAt;

    public r9(String appId, long preparedAt) {
        this.appId = appId;
        this.preparedAt = preparedAt;
    }
}
