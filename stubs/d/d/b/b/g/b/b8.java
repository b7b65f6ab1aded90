// Stand-in for Google Analytics' measurement (no measurement backend here): the service component
// that queues requests on the measurement worker thread.
package d.d.b.b.g.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b8 {

    public final y4 a;
    public ExecutorService worker;
    public long preparedAt;

    public b8(y4 host) {
        this.a = host;
    }

    /** Starts the worker, once. */
    public synchronized void h() {
        if (worker == null) {
            worker = Executors.newSingleThreadExecutor();
        }
    }

    /** Marks when the current request was prepared. */
    public void i() {
        preparedAt = System.currentTimeMillis();
    }

    /** The app's info for a request; with timed, it also carries when the request was prepared. */
    public r9 w(boolean timed) {
        return new r9(a.appId, timed ? preparedAt : 0L);
    }

    /** Queues the task on the worker. */
    public synchronized void u(Runnable task) {
        worker.execute(task);
    }
}
