// Stand-in for Google Play services tasks: the executors listeners run on.
package d.d.b.b.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i {

    /** Runs on the main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
