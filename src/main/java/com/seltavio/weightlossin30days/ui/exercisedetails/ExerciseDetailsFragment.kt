/*
 * Builds the details view from the first element of the navigation argument. It binds a view model
 * made from that element, starts a looping frame animation and loads a native ad. The animation is
 * kept in a field only so onDestroyView can stop it; a new loader is made every time the view is
 * created.
 */
package com.seltavio.weightlossin30days.ui.exercisedetails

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
import app.databinding.DetailBaseBinding
import app.exercise.ExerciseDetailViewModel
import app.exercise.ExerciseDetailViewModelFactory
import app.exercise.ExerciseDetailsArgs
import app.ui.animation.AnimationLoader
import com.seltavio.weightlossin30days.R

/**
 * Shows one exercise: its name in the toolbar, its description and its frames running in a loop.
 */
class ExerciseDetailsFragment : Fragment() {

    /**
     * Null until the first onCreateView, hence the safe call in onDestroyView.
     */
    private var animation: AnimationLoader? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: DetailBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.exercise_details_fragment, container, false)
        val exerciseDetail = ExerciseDetailsArgs.fromBundle(requireArguments()).exerciseDetail
        val application = requireActivity().application
        val viewModel = ViewModelProvider(this, ExerciseDetailViewModelFactory(exerciseDetail, application))
            .get(ExerciseDetailViewModel::class.java)
        binding.setModel(viewModel)
        // Lets the layout's LiveData expressions follow the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // excDrawable is an array of frame drawables, as in the exercise list rows
        animation = AnimationLoader(
            "exerciseDetail",
            resources.obtainTypedArray(exerciseDetail[0].excDrawable),
            1000,
            true,
            binding.ExcDetailAnimation,
            requireContext()
        )
        animation!!.load()
        // Uses a different ad unit from the day complete screen's.
        NativeAdLoader(requireActivity(), binding.nativeAdContainer).loadAd(AdUnitIds.getAdUnitId1())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped together with the view, so the loop does not outlive the image view it was
        // given.
        animation?.stop()
    }
}
