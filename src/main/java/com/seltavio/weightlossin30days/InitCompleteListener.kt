/*
 * Receives the Mobile Ads initialization callback and ignores the reported status, so finishing
 * initialization triggers no further action.
 */
package com.seltavio.weightlossin30days

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object InitCompleteListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initStatus: InitializationStatus) {
    }
}
