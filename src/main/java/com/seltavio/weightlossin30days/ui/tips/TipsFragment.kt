/*
 * Shows a screen of three tip cards, each of which may show a full-screen interstitial and then
 * opens the tip details screen for its category. onCreateView wires everything in order: it
 * inflates the layout, installs the toolbar, starts a native ad, builds the interstitial, and only
 * then attaches a ClickListener to each card. The listeners reach the interstitial through their
 * fragment reference, so the ad field is the one piece of state they share.
 */
package com.seltavio.weightlossin30days.ui.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.ads.AdUnitIds
import app.ads.NativeAdLoader
import app.databinding.TipsBaseBinding
import app.ui.tips.TipsFragmentDirections
import app.ui.tips.TipsViewModel
import com.seltavio.weightlossin30days.R

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class TipsFragment : Fragment() {

    /**
     * Read by ClickListener on every tap, so it has to be assigned before any card listener is
     * attached; reading a lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fullScreenAd: InterstitialAd

    /**
     * The first load request goes out before the listener is attached, and the listener then keeps
     * asking for a new ad.
     */
    private fun setupFullScreenAd() {
        fullScreenAd = InterstitialAd(context)
        fullScreenAd.adUnitId = AdUnitIds.getAdUnitId3()
        fullScreenAd.loadAd(AdRequest.Builder().build())
        // Load the next interstitial once the current one closes or fails to load
        fullScreenAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                fullScreenAd.loadAd(AdRequest.Builder().build())
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                fullScreenAd.loadAd(AdRequest.Builder().build())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val tipsViewModel =
            ViewModelProvider(this).get(TipsViewModel::class.java)
        val binding = DataBindingUtil.inflate<TipsBaseBinding>(
            inflater, R.layout.fragment_tips, container,
            false
        )
        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        binding.apply {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
        }
        // The native ad uses a different unit id from the interstitial and fills the container in
        // the layout.
        NativeAdLoader(requireActivity(), binding.nativeAdContainer).loadAd(AdUnitIds.getAdUnitId4())
        // This has to run before the listeners below, because they read fullScreenAd.
        setupFullScreenAd()
        // The index given to each ClickListener is the tip category passed on to the details
        // screen: 0 for this card, 1 for workout and 2 for diet.
        binding.generaltip.setOnClickListener(ClickListener(0, this))
        binding.workouttip.setOnClickListener(ClickListener(1, this))
        binding.Diettip.setOnClickListener(ClickListener(2, this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // tipCardNumber is the tip category handed to the details screen
    private class ClickListener(private val tipCardNumber: Int, private val fragment: TipsFragment) :
        View.OnClickListener {

        /**
         * A tipCardNumber other than 0, 1 or 2 matches no branch, so the tap does nothing.
         * Navigation does not wait for the ad to close.
         */
        override fun onClick(v: View?) {
            when (tipCardNumber) {
                0 -> {
                    // The ad is shown only when it has finished loading. An exception from show is
                    // dropped so that navigation below still happens.
                    if (fragment.fullScreenAd.isLoaded) {
                        try {
                            fragment.fullScreenAd.show()
                        } catch (e: Exception) {
                        }
                    }

                    fragment.findNavController().navigate(TipsFragmentDirections.actionNavigationTipsToTipDetails(0))
                }
                1 -> {
                    if (fragment.fullScreenAd.isLoaded) {
                        try {
                            fragment.fullScreenAd.show()
                        } catch (e: Exception) {
                        }
                    }

                    fragment.findNavController().navigate(TipsFragmentDirections.actionNavigationTipsToTipDetails(1))
                }
                2 -> {
                    if (fragment.fullScreenAd.isLoaded) {
                        try {
                            fragment.fullScreenAd.show()
                        } catch (e: Exception) {
                        }
                    }

                    fragment.findNavController().navigate(TipsFragmentDirections.actionNavigationTipsToTipDetails(2))
                }
            }
        }
    }
}
