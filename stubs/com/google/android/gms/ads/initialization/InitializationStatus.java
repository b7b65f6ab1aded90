// Stand-in for the AdMob SDK (no ad server here): the state of the SDK's adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
