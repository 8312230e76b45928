// Stand-in for the ads SDK (an ad service, not rebuilt here): the listener MobileAds.initialize
// takes. It is never called.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initStatus);
}
