// Stand-in for Google Analytics' measurement (no measurement backend here): reads the stored user
// properties that match an origin and a name prefix and hands them to the request.
package d.d.b.b.g.b;

import android.os.Bundle;

import d.d.b.b.f.g.tb;

public final class c7 implements Runnable {

    public final b8 component;
    public final String origin;
    public final String namePrefix;
    public final r9 info;
    public final boolean includeInternal;
    public final tb request;

    /**
     * A null origin or prefix matches every property; names starting with "_" are internal and
     * are only handed on with includeInternal.
     */
    public c7(b8 component, String origin, String namePrefix, r9 info, boolean includeInternal, tb request) {
        this.component = component;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.info = info;
        this.includeInternal = includeInternal;
        this.request = request;
    }

    @Override
    public void run() {
        Bundle properties = new Bundle();
        for (p9 property : component.a.s().a()) {
            if ((origin == null || origin.equals(property.origin))
                    && (namePrefix == null || property.name.startsWith(namePrefix))
                    && (includeInternal || !property.name.startsWith("_"))) {
                properties.putString(property.name, String.valueOf(property.value));
            }
        }
        request.a(properties);
    }
}
