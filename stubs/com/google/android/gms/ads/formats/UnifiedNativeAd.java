// Stand-in for the ads SDK (an ad service, not rebuilt here): a loaded native ad and the listener
// that receives one. The stand-in never loads one.
package com.google.android.gms.ads.formats;

/**
 * An interface here, whereas the real UnifiedNativeAd is an abstract class.
 */
public interface UnifiedNativeAd {

    String getHeadline();

    interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
