// Stand-in for Google Play services tasks: told when a task completes.
package d.d.b.b.k;

public interface c {

    void a(g task);
}
