// Stand-in for Google Analytics' measurement service (no measurement backend here): holds the
// measurement host that the service's tasks (d.d.b.b.g.b.z7, z8) work on.
package com.google.android.gms.measurement.internal;

import d.d.b.b.g.b.y4;

public class AppMeasurementDynamiteService {

    public final y4 a;

    public AppMeasurementDynamiteService(String appId) {
        this.a = new y4(appId);
    }
}
