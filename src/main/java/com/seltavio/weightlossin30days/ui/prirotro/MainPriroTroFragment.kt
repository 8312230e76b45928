/*
 * Runs a day's exercise session on a view model made from the exercise list, the day number and
 * the days DAO. Observers on the view model's flags switch between the ready, exercise and rest
 * layouts, restart the frame animations whenever the current exercise changes, and move on to the
 * day complete screen when the session ends. The same view model is bound to the main layout and
 * to both included layouts. Its timers are cancelled whenever the fragment stops.
 */
package com.seltavio.weightlossin30days.ui.prirotro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.ExerciseMainBinding
import app.prirotro.viewmodel.ActionMainPriroTroFragmentToDayCompleteFragment
import app.prirotro.viewmodel.MainPriroTroFragmentArgs
import app.prirotro.viewmodel.MainPriroTroViewModel
import app.prirotro.viewmodel.MainPriroTroViewModelFactory
import app.ui.animation.AnimationLoader
import com.seltavio.weightlossin30days.R
import com.seltavio.weightlossin30days.database.DaysDatabase

class MainPriroTroFragment : Fragment() {

    /**
     * Set in onCreateView, which always runs before onStop reads it.
     */
    private lateinit var viewModel: MainPriroTroViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: ExerciseMainBinding =
            DataBindingUtil.inflate(inflater, R.layout.main_running_exercise_fragment, container, false)
        val args = MainPriroTroFragmentArgs.fromBundle(requireArguments())
        val application = requireActivity().application
        val dataSource = with(DaysDatabase.Companion) { getDatabase(application).daysDao() }
        viewModel = ViewModelProvider(
            this, MainPriroTroViewModelFactory(args.excList, args.dayNumber, dataSource, application)
        ).get(MainPriroTroViewModel::class.java)
        // Two seconds a rep; the ready timer's end already reads it.
        viewModel.getAnimDuration().value = 2
        binding.setViewModel(viewModel)
        binding.beReadyLayout.setViewModel(viewModel)
        binding.restLayout.setViewModel(viewModel)
        // Lets the layouts' LiveData expressions follow the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner

        // Each layout observer reacts only to true; a false value leaves the visible layout as it
        // is.
        viewModel.getReadyFinished().observe(viewLifecycleOwner, Observer { finished ->
            if (finished) {
                binding.beReadyLayout.root.visibility = View.GONE
                binding.exerciseLayout.visibility = View.VISIBLE
            }
        })
        viewModel.getRestStarted().observe(viewLifecycleOwner, Observer { resting ->
            if (resting) {
                binding.exerciseLayout.visibility = View.GONE
                binding.restLayout.root.visibility = View.VISIBLE
            }
        })
        viewModel.getRestDone().observe(viewLifecycleOwner, Observer { restOver ->
            if (restOver) {
                binding.restLayout.root.visibility = View.GONE
                binding.exerciseLayout.visibility = View.VISIBLE
            }
        })
        // The value is the exercise's frame array id; -1 means no exercise.
        viewModel.getImageRes().observe(viewLifecycleOwner, Observer { imageRes ->
            if (imageRes != -1) {
                // The same frame array drives the ready preview, the rest screen's next-exercise
                // preview and the main image; with a duration of 2 the value passed is 2000.
                for (view in listOf(binding.beReadyLayout.beReadyAnimation, binding.restLayout.nextAnimation, binding.animImage)) {
                    AnimationLoader("exercise", resources.obtainTypedArray(imageRes),
                        viewModel.getAnimDuration().value!! * 1000, true, view, requireContext()).load()
                }
            }
        })
        viewModel.getExerciseDone().observe(viewLifecycleOwner, Observer { done ->
            if (done) {
                // Reset before navigating so the done flag, which LiveData delivers again to any
                // new observer, does not trigger a second navigation.
                viewModel.resetExercise()
                findNavController().navigate(
                    ActionMainPriroTroFragmentToDayCompleteFragment().setDayNumber(args.dayNumber)
                )
            }
        })
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // The timers stop while the screen is not visible.
        viewModel.cancelActiveTimers()
    }
}
