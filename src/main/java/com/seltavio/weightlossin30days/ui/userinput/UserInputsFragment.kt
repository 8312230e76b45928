/*
 * Runs the BMI input form. Each text field copies its text into a matching LiveData of
 * UserInputsViewModel, and each field's visibility follows a LiveData for the selected unit
 * system. Two events lead to the result. When showResultEvent turns true, the fragment asks the
 * view model to trigger navigateToResults. A true value there saves the BMI to the userDetails
 * preferences and opens the results screen with it, while false marks the two fields of the
 * current unit system as invalid.
 */
package com.seltavio.weightlossin30days.ui.userinput

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.ProfileFormBinding
import app.ui.userinput.ActionUserInputsToResultsFragment
import app.ui.userinput.UserInputsViewModel
import app.ui.userinput.ViewExtensionsKt
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.seltavio.weightlossin30days.R

class UserInputsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: ProfileFormBinding =
            DataBindingUtil.inflate(inflater, R.layout.user_inputs_fragment, container, false)
        val viewModel = ViewModelProvider(this).get(UserInputsViewModel::class.java)
        // With the view model and the view's lifecycle owner set, layout expressions can read its
        // LiveData and stop updating when the view is destroyed rather than the fragment.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        val toolbar = binding.root.findViewById<MaterialToolbar>(R.id.toolbar)!!
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // heightLayout cm, weightLayout kg, ageLayout feet-and-inches digits, goalLayout lb
        feed(binding.heightLayout, viewModel.heightCmText)
        feed(binding.weightLayout, viewModel.weightKgText)
        feed(binding.ageLayout, viewModel.heightInchesText)
        feed(binding.goalLayout, viewModel.weightLbText)
        // Each field is paired with its visibility LiveData. Observing on viewLifecycleOwner
        // removes these observers with the view, so a recreated view does not pile up old ones.
        for ((layout, visible) in listOf(
            binding.heightLayout to viewModel.heightMetricVisible,
            binding.weightLayout to viewModel.weightMetricVisible,
            binding.ageLayout to viewModel.heightImperialVisible,
            binding.goalLayout to viewModel.weightImperialVisible
        )) {
            visible.observe(viewLifecycleOwner, Observer { ViewExtensionsKt.setVisible(layout, it) })
        }

        // calculateBmi raises showResultEvent once it has a new bmi; on failure it hands
        // navigateToResults false instead
        viewModel.showResultEvent.observe(viewLifecycleOwner, Observer { show ->
            if (show == true) {
                // Only an explicit true moves on; null and false values of showResultEvent do
                // nothing.
                viewModel.triggerNavigateToResults()
            }
        })
        // false and true are tested separately, so a null value changes nothing on screen.
        viewModel.navigateToResults.observe(viewLifecycleOwner, Observer { navigate ->
            if (navigate == false) {
                val error = getString(R.string.invalid_input)
                // metricSelected decides which pair shows the error. true marks the metric fields,
                // and anything else, null included, marks ageLayout and goalLayout.
                if (viewModel.metricSelected.value == true) {
                    binding.heightLayout.error = error
                    binding.weightLayout.error = error
                } else {
                    binding.ageLayout.error = error
                    binding.goalLayout.error = error
                }
            } else if (navigate == true) {
                // The BMI becomes text here, for example a BigDecimal 25.0 becomes "25.0", and
                // that one string is both saved and passed to the results screen.
                val result = viewModel.getBmi().value.toString()
                // BmiResult and isBmiCalculated are written in one edit, so they are committed
                // together.
                requireActivity().getSharedPreferences("userDetails", Context.MODE_PRIVATE).edit()
                    .putString("BmiResult", result)
                    .putBoolean("isBmiCalculated", true)
                    .apply()
                findNavController().navigate(ActionUserInputsToResultsFragment(result, null))
            }
        })
        return binding.root
    }

    /**
     * Copies the text into the LiveData after every change, so the view model always holds the
     * field's latest text, including an empty string once the field is cleared. The !! requires
     * the layout to wrap an EditText.
     */
    private fun feed(layout: TextInputLayout, text: MutableLiveData<String>) {
        layout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                text.value = s.toString()
            }

            // Only afterTextChanged matters; TextWatcher requires the other two callbacks, which
            // do nothing.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
