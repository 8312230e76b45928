/*
 * Shows the thirty-day list and routes a tapped day to the rest screen, a repeat prompt or the
 * exercise list. The view model loads the days each time the view is created and signals through
 * finished. The observer then copies the entries into DayData rows for the adapter, hides the
 * spinner and resets the flag. Navigation arguments carry the day's resume index and progress.
 */
package com.seltavio.weightlossin30days.ui.days

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.databinding.ProgressListBinding
import app.days.ActionToListOfExercise
import app.days.ActionToRest
import app.days.DayAdapter
import app.days.DayViewModelFactory
import app.days.DaysViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.seltavio.weightlossin30days.R
import com.seltavio.weightlossin30days.database.DaysDatabase

class DaysFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: ProgressListBinding =
            DataBindingUtil.inflate(inflater, R.layout.days_fragment, container, false)
        val application = requireActivity().application
        val dataSource = with(DaysDatabase.Companion) { getDatabase(application).daysDao() }
        val daysViewModel = ViewModelProvider(this, DayViewModelFactory(dataSource, application))
            .get(DaysViewModel::class.java)
        binding.setViewModel(daysViewModel)
        // Lets LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        val toolbar = binding.root.findViewById<MaterialToolbar>(R.id.toolbar)!!
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // position is the zero-based day number; every fourth day is a rest day
        val adapter = DayAdapter(DayAdapter.DayClickHandler { position: Int, completed: Boolean, counter: Int, progress: Int ->
            if ((position + 1) % 4 == 0) {
                // For example, positions 3, 7 and 27 give multiples of 4. This test runs before
                // the completed check, so such a day opens the rest screen even when it is marked
                // complete.
                findNavController().navigate(ActionToRest())
            } else if (completed) {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.repeat_day)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        daysViewModel.repeatDay(position)
                        // repeatDay runs first and the list then opens with counter and progress
                        // at 0, so the day restarts from its first exercise; the negative button
                        // only closes the dialog.
                        findNavController().navigate(
                            ActionToListOfExercise().setDayNumber(position).setDayCounter(0).setDayProgress(0)
                        )
                    }
                    .setNegativeButton(R.string.no, null)
                    .show()
            } else {
                findNavController().navigate(
                    ActionToListOfExercise().setDayNumber(position).setDayCounter(counter).setDayProgress(progress)
                )
            }
        })
        binding.recyclerviewChallengeDays.adapter = adapter
        daysViewModel.finished.observe(viewLifecycleOwner, Observer { finished ->
            if (finished) {
                // dayEntries is expected to be set whenever finished is true, hence the non-null
                // assertion.
                adapter.days = daysViewModel.dayEntries!!.map {
                    DayData(it.dayNumber, it.dayCompleteOrNot, it.counter, it.progress)
                }
                adapter.notifyDataSetChanged()
                binding.progressBar.visibility = View.GONE
                // Clearing the flag stops a later observer, such as one on a recreated view, from
                // refilling the list from the old value before loadDays reports again.
                daysViewModel.resetFinished()
            }
        })
        daysViewModel.loadDays()
        return binding.root
    }
}
