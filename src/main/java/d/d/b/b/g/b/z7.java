/*
 * Defers work for the dynamite service. The constructor only stores a tb, two strings and a flag.
 * run() takes the b8 from the service, gets an r9 from it, and queues a c7 built from these values
 * on that same b8.
 */
package d.d.b.b.g.b;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import d.d.b.b.f.g.tb;

public final class z7 implements Runnable {
    public final AppMeasurementDynamiteService e;
    public final tb a;
    public final String b;
    public final String c;
    public final boolean d;

    public z7(AppMeasurementDynamiteService appMeasurementDynamiteService, tb request, String first, String second, boolean flag) {
        this.e = appMeasurementDynamiteService;
        this.a = request;
        this.b = first;
        this.c = second;
        this.d = flag;
    }

    @Override
    public final void run() {
        // Prepares the component from the service, then queues a c7 task built from the stored arguments.
        b8 component = this.e.a.z();
        component.h();
        component.i();
        // The r9 is fetched when run() executes, not when the task is built, so c7 sees the
        // component's state at that moment.
        r9 info = component.w(false);
        component.u(new c7(component, this.b, this.c, info, this.d, this.a));
    }
}
