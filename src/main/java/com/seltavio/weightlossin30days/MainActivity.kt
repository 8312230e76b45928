/*
 * Hosts the bottom-navigation screens, starts Mobile Ads and preloads one interstitial ad behind a
 * loading overlay. Three seconds after creation, a delayed task shows the ad if it has loaded,
 * hides the overlay and sets showExitDialog. A destination listener then keeps the bottom bar's
 * visibility and that flag in step with navigation. onBackPressed reads the flag to choose between
 * a custom dialog and the default back behaviour. loadInterstitialAd must run before the delayed
 * task, because that task reads the lateinit ad field.
 */
package com.seltavio.weightlossin30days

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ads.AdUnitIds
import app.ads.DialogButtonListener
import app.ads.OpenLinkListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {
    private lateinit var loadingAd: InterstitialAd
    private lateinit var loadingScreen: ConstraintLayout
    /**
     * Read by onBackPressed. Written by the delayed startup task and the destination listener, and
     * false until one of them has run.
     */
    private var showExitDialog = false
    companion object {
        /**
         * Sends back handling through the activity's dispatcher, so any registered callbacks get
         * the first chance to handle it.
         */
        fun goBack(activity: MainActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Throws if called before loadInterstitialAd has assigned the lateinit field.
         */
        fun getInterstitialAd(activity: MainActivity): InterstitialAd {
            return activity.loadingAd
        }
    }

    override fun onBackPressed() {
        if (showExitDialog) {
            // A fresh dialog is built on each back press while the flag is set.
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            // The transparent, full-screen window leaves all visible styling to custom_layout.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            dialog.setContentView(R.layout.custom_layout)

            val dialogButton = dialog.findViewById<View>(R.id.ok) as Button
            val pushUpImage = dialog.findViewById<View>(R.id.pushUpImage) as ImageView
            val hcImage = dialog.findViewById<View>(R.id.hcImage) as ImageView
            val emImage = dialog.findViewById<View>(R.id.emImage) as ImageView

            // Each control gets its own code (0 for ok, 1 and 2 for the two images), so one
            // listener type can tell them apart.
            dialogButton.setOnClickListener(DialogButtonListener(0, this, dialog))

            pushUpImage.setOnClickListener(DialogButtonListener(1, this, dialog))

            hcImage.setOnClickListener(DialogButtonListener(2, this, dialog))

            // The third image opens a link instead of using the shared dialog listener.
            emImage.setOnClickListener(OpenLinkListener(this))

            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The completion callback passed here does nothing, so the ad load below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, InitCompleteListener)
        // Must come before the delayed task, which reads loadingAd through getInterstitialAd.
        loadInterstitialAd()
        supportActionBar?.hide()
        loadingScreen = findViewById<ConstraintLayout>(R.id.loading_layout)!!
        // Runs on the main thread after 3000 ms. The ad is shown only if it has finished loading
        // by then; otherwise it is skipped without waiting.
        Handler().postDelayed({
            if (getInterstitialAd(this).isLoaded) {
                try {
                    getInterstitialAd(this).show()
                } catch (e: Exception) {
                    // do nothing
                }
            }
            // This enables the dialog only on the start destination; the listener below
            // recomputes it on the next navigation.
            val nav = findNavController(R.id.nav_host_fragment)
            // For example, if the user is still on the start destination the flag becomes true,
            // and on any other destination it becomes false.
            showExitDialog = nav.currentDestination?.id == nav.graph.startDestination
            loadingScreen.visibility = View.GONE
        }, 3000)

        val navView: BottomNavigationView = findViewById<BottomNavigationView>(R.id.nav_view)!!

        val navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_workout, R.id.navigation_tips, R.id.navigation_settings
            )
        )

        // Runs on each destination change. nd is the new destination, and both branches below also
        // check the controller's current destination.
        navController.addOnDestinationChangedListener { nc, nd, _ ->

            // The bottom bar shows on the start destination and on the tips and settings tabs
            if(nd.id != nc.graph.startDestination) {
                if (nc.currentDestination?.id == R.id.navigation_tips ||
                    nc.currentDestination?.id == R.id.navigation_settings) {
                    navView.visibility = View.VISIBLE
                } else {
                    navView.visibility = View.GONE
                }
            } else {
                navView.visibility = View.VISIBLE
            }
            // The exit dialog is offered only on the start destination once loading is over
            showExitDialog =
                !((nd.id != nc.graph.startDestination) || (loadingScreen.visibility == View.VISIBLE))
        }

        // Tapping a bottom item navigates, which in turn fires the listener above.
        navView.setupWithNavController(navController)
    }

    fun loadInterstitialAd() {
        // Each call replaces the previous ad object with a new one.
        loadingAd = InterstitialAd(this)
        loadingAd.apply {
            adUnitId = AdUnitIds.getAdUnitId2()
            loadAd(AdRequest.Builder().build())
            adListener = object: AdListener() {
                // These event callbacks are received but take no action.
                override fun onAdLoaded() {
                }
                override fun onAdOpened() {
                }
                override fun onAdClicked() {
                }
                override fun onAdLeftApplication() {
                }
                override fun onAdClosed() {
                }
                override fun onAdFailedToLoad(errorCode: Int) {
                    // Another load is requested at once, and if it fails too this callback fires
                    // again.
                    loadingAd.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }
}
