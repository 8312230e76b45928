// Stand-in for the ads SDK (an ad service, not rebuilt here): the status type the app's
// initialization listener receives. No instance is ever made.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the real interface has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
