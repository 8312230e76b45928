/*
 * Shows a BMI that arrives as a navigation argument string, picks a category text from its numeric
 * value and offers a way back to the input form. The string is displayed as received and parsed
 * only to choose the category, so it must be a number.
 */
package com.seltavio.weightlossin30days.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ads.AdUnitIds
import app.ads.NativeAdLoader
import app.databinding.ResultBinding2
import app.ui.userinput.ResultsFragmentArgs
import com.google.android.material.appbar.MaterialToolbar
import com.seltavio.weightlossin30days.R

class ResultsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: ResultBinding2 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_results, container, false)
        // The !! makes a layout without R.id.toolbar fail here at once instead of at the first use
        // of the toolbar.
        val toolbar = binding.root.findViewById<MaterialToolbar>(R.id.toolbar)!!
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The BMI comes with one decimal, so 24.9 and 29.9 are the last normal and overweight values
        val result = ResultsFragmentArgs.fromBundle(requireArguments()).result
        // The same string drives both the text and the category, so what is shown and the chosen
        // range always agree.
        val bmi = result.toDouble()
        binding.resultValue.text = result
        // The tests run in order, so each bound is the upper limit of the range before it. For
        // example, "18.5" fails the first test and passes bmi < 25, giving normal, while "30.0"
        // passes none and falls through to obese.
        binding.statusTv.setText(
            when {
                bmi < 18.5 -> R.string.underweight
                bmi < 25 -> R.string.normal
                bmi < 30 -> R.string.overweight
                else -> R.string.obese
            }
        )
        // The form is reached through the action declared for this destination rather than through
        // navigateUp.
        binding.againCalculate.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_resultsFragment_to_userInputs))
        }
        NativeAdLoader(requireActivity(), binding.nativeAdContainer).loadAd(AdUnitIds.getAdUnitId7())
        return binding.root
    }
}
