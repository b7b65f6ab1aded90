/*
 * Runnable that, when executed, passes the stored p9 to q() on the object returned by the
 * service's s(). Construction only stores references.
 */
package d.d.b.b.g.b;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class z8 implements Runnable {
    public final AppMeasurementDynamiteService b;
    public final p9 a;

    public z8(AppMeasurementDynamiteService appMeasurementDynamiteService, p9 item) {
        this.b = appMeasurementDynamiteService;
        this.a = item;
    }

    @Override
    public final void run() {
        this.b.a.s().q(this.a);
    }
}
