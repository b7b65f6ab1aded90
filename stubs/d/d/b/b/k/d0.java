// Stand-in for Google Play services tasks: a task that completes once, then calls its listeners.
package d.d.b.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class d0 extends g {

    public boolean complete;
    public Exception exception;
    public final List<Runnable> waiting = new ArrayList<>();

    /** Ends the task, successfully when failure is null, and calls the listeners that wait. */
    public void complete(Exception failure) {
        List<Runnable> calls;
        synchronized (this) {
            complete = true;
            exception = failure;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }

    /** Calls the listener on the executor once the task is complete. */
    public d0 b(final Executor executor, final c listener) {
        Runnable call = () -> executor.execute(() -> listener.a(this));
        synchronized (this) {
            if (!complete) {
                waiting.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }
}
