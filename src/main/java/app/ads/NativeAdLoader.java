/*
 * Builds an ad loader for a unit id and, on success, puts the ad's headline into a fresh ad view
 * that replaces the container's children. The activity and the container are held in fields
 * because the load callback uses them after loadAd has returned. No failure callback is set, so a
 * failed load leaves the container untouched.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Loads one native ad for an ad unit id and, once it has loaded, shows it in the container in
 * place of whatever the container held. Until then the container stays as it is.
 */
public final class NativeAdLoader {
    public final Activity activity;
    public final LinearLayout container;

    public NativeAdLoader(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public final void loadAd(String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(unifiedNativeAd.getHeadline());
                        adView.addView(headline);
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(unifiedNativeAd);
                        // Cleared first so each successful load leaves exactly one ad view in the
                        // container.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
