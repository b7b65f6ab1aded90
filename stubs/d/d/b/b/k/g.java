// Stand-in for Google Play services tasks: the result of an asynchronous operation.
package d.d.b.b.k;

public abstract class g {

    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
