// Stand-in for the ads SDK (an ad service, not rebuilt here): only the members the app calls.
// Nothing is contacted and the listener is never called, as with no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
