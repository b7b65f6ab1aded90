// Stand-in for the AdMob SDK (no ad server here): one mediation adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
