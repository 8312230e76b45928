/*
 * Shows the exercises planned for one day of a thirty-day program and lets the user open a single
 * exercise or start the whole day. onCreate loads thirty per-day name arrays and thirty per-day
 * count arrays from resources. It also builds two maps keyed by each exercise's display name: one
 * gives an array resource id for its images, the other its description text. onCreateView reads a
 * zero-based day index from the navigation arguments, picks that day's entry from each list and
 * hands them to the adapter and to the two navigation actions. The fields are nullable and filled
 * only in onCreate, which the fragment lifecycle runs before onCreateView, so the !! reads there
 * rely on that order.
 */
package com.seltavio.weightlossin30days.ui.listofexercise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.databinding.ListBaseBinding
import app.ui.listofexercise.ActionToExerciseDetails
import app.ui.listofexercise.ActionToMainPriroTro
import app.ui.listofexercise.ExerciseListAdapter
import app.ui.listofexercise.ExerciseViewModel
import app.ui.listofexercise.ExerciseViewModelFactory
import app.ui.listofexercise.ListOfExerciseFragmentArgs
import com.seltavio.weightlossin30days.R
import com.seltavio.weightlossin30days.database.DaysDatabase

class ListOfExerciseFragment : Fragment() {

    /**
     * One IntArray per day, where index 0 is day 1. Entry i of a day pairs with exercise name i of
     * the same day in dayExercises.
     */
    var cycles: List<IntArray>? = null

    /**
     * Exercise display names per day, indexed like cycles. Each name must match a key in both maps
     * below, or the tap handler fails on its !! lookups.
     */
    var dayExercises: List<Array<String>>? = null

    /**
     * Maps an exercise display name to an array resource id for its images. Filled in onCreate.
     */
    var exerciseDrawables: HashMap<String, Int>? = null

    /**
     * Maps an exercise display name to its description text. Filled in onCreate with the same keys
     * as exerciseDrawables.
     */
    var exerciseDescriptions: HashMap<String, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding exposes toolbar, listRecyclerView and startbutton, all of which are used
        // below.
        val binding: ListBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.list_of_exercise_fragment, container, false)
        // Binding expressions follow the view's lifecycle rather than the fragment's, so their
        // updates stop when the view is destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val args = ListOfExerciseFragmentArgs.fromBundle(requireArguments())
        val dayNumber = args.dayNumber
        // dayCounter and dayProgress are not read here; they are only passed through inside
        // ExerciseListData.
        val dayCounter = args.dayCounter
        val dayProgress = args.dayProgress
        val toolbar = binding.toolbar
        // dayNumber is zero-based: argument 0 shows "Day 1" and selects the first entry of cycles
        // and dayExercises. A value outside 0..29 makes the list reads below throw
        // IndexOutOfBoundsException.
        toolbar.title = "Day ${dayNumber + 1}"
        // The toolbar's navigation icon pops this screen off the navigation back stack.
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val application = this.requireActivity().application
        // The DAO is obtained with the application, not the fragment, as context. It is then
        // handed to the view model factory together with the day index.
        val dataSource = with(DaysDatabase.Companion) { getDatabase(application).daysDao() }
        val viewModelFactory = ExerciseViewModelFactory(dayNumber, dataSource, application)
        // ViewModelProviders scopes the view model to this fragment. A later request from the same
        // fragment returns the existing instance and does not call the factory again.
        val exerciseViewModel =
            ViewModelProviders.of(
                this,
                viewModelFactory
            ).get(ExerciseViewModel::class.java)
        // position is that of the tapped exercise within the day. It indexes both the
        // day's name array and its cycle array, so the two must have the same length and order.
        val clickCallbackHolder = ExerciseListAdapter.ClickCallbackHolder { position: Int ->
            val items = arrayOf(
                ExerciseDetailData(
                    dayExercises!![dayNumber][position],
                    cycles!![dayNumber][position],
                    exerciseDescriptions!![dayExercises!![dayNumber][position]]!!,
                    exerciseDrawables!![dayExercises!![dayNumber][position]]!!
                )
            )
            // Only the tapped exercise is passed on, wrapped as a one-element array, and the
            // second argument is left null.
            val action = ActionToExerciseDetails(items, null)
            findNavController().navigate(action)
        }
        val exerciseListAdapter = ExerciseListAdapter(clickCallbackHolder)
        // listData holds a single ExerciseListData that carries the whole day, so the adapter
        // receives one element describing every exercise of that day.
        val listData = ArrayList<ExerciseListData>()
        listData.add(ExerciseListData(
            dayExercises!![dayNumber],
            cycles!![dayNumber],
            dayCounter,
            dayProgress,
            exerciseDescriptions!!,
            exerciseDrawables!!
        ))
        // Built from the same values as listData, but as an array, which is the form the start
        // action takes.
        val items = arrayOf(
            ExerciseListData(
                dayExercises!![dayNumber],
                cycles!![dayNumber],
                dayCounter,
                dayProgress,
                exerciseDescriptions!!,
                exerciseDrawables!!
            )
        )
        // The list is set and notifyDataSetChanged is called before the adapter is attached, so
        // the RecyclerView has the day's data on its first layout.
        exerciseListAdapter.exerciseList = listData
        exerciseListAdapter.notifyDataSetChanged()
        binding.listRecyclerView.adapter = exerciseListAdapter
        binding.startbutton.setOnClickListener {
            // The start action gets the whole day's data plus dayNumber, so the next screen
            // receives the same zero-based index used here.
            val action = ActionToMainPriroTro(items, dayNumber, null)
            findNavController().navigate(action)
        }
        return binding.root
    }

    /**
     * All resource reads go through requireActivity(), which throws if the fragment is detached.
     * In onCreate the fragment is already attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every fourth day repeats the routine of the day before it
        val cycle1 = requireActivity().resources.getIntArray(R.array.cycle1)
        val cycle2 = requireActivity().resources.getIntArray(R.array.cycle2)
        val cycle3 = requireActivity().resources.getIntArray(R.array.cycle3)
        // cycle4 loads the cycle3 resource, and day4 below loads day3, so days 3 and 4 share both
        // counts and names. Changing one of a pair without the other breaks the name-to-count
        // index match.
        val cycle4 = requireActivity().resources.getIntArray(R.array.cycle3)
        val cycle5 = requireActivity().resources.getIntArray(R.array.cycle5)
        val cycle6 = requireActivity().resources.getIntArray(R.array.cycle6)
        val cycle7 = requireActivity().resources.getIntArray(R.array.cycle7)
        val cycle8 = requireActivity().resources.getIntArray(R.array.cycle7)
        val cycle9 = requireActivity().resources.getIntArray(R.array.cycle9)
        val cycle10 = requireActivity().resources.getIntArray(R.array.cycle10)
        val cycle11 = requireActivity().resources.getIntArray(R.array.cycle11)
        val cycle12 = requireActivity().resources.getIntArray(R.array.cycle11)
        val cycle13 = requireActivity().resources.getIntArray(R.array.cycle13)
        val cycle14 = requireActivity().resources.getIntArray(R.array.cycle14)
        val cycle15 = requireActivity().resources.getIntArray(R.array.cycle15)
        val cycle16 = requireActivity().resources.getIntArray(R.array.cycle15)
        val cycle17 = requireActivity().resources.getIntArray(R.array.cycle17)
        val cycle18 = requireActivity().resources.getIntArray(R.array.cycle18)
        val cycle19 = requireActivity().resources.getIntArray(R.array.cycle19)
        val cycle20 = requireActivity().resources.getIntArray(R.array.cycle19)
        val cycle21 = requireActivity().resources.getIntArray(R.array.cycle21)
        val cycle22 = requireActivity().resources.getIntArray(R.array.cycle22)
        val cycle23 = requireActivity().resources.getIntArray(R.array.cycle23)
        val cycle24 = requireActivity().resources.getIntArray(R.array.cycle23)
        val cycle25 = requireActivity().resources.getIntArray(R.array.cycle25)
        val cycle26 = requireActivity().resources.getIntArray(R.array.cycle26)
        val cycle27 = requireActivity().resources.getIntArray(R.array.cycle27)
        val cycle28 = requireActivity().resources.getIntArray(R.array.cycle27)
        val cycle29 = requireActivity().resources.getIntArray(R.array.cycle29)
        val cycle30 = requireActivity().resources.getIntArray(R.array.cycle30)
        // The list position is the zero-based day: cycles[0] is cycle1, so dayNumber 3 selects
        // cycle4, which holds the cycle3 values.
        cycles = listOf(
            cycle1,
            cycle2,
            cycle3,
            cycle4,
            cycle5,
            cycle6,
            cycle7,
            cycle8,
            cycle9,
            cycle10,
            cycle11,
            cycle12,
            cycle13,
            cycle14,
            cycle15,
            cycle16,
            cycle17,
            cycle18,
            cycle19,
            cycle20,
            cycle21,
            cycle22,
            cycle23,
            cycle24,
            cycle25,
            cycle26,
            cycle27,
            cycle28,
            cycle29,
            cycle30
        )
        // The name arrays mirror the cycle arrays day for day, including the repeats on days 4, 8,
        // 12, 16, 20, 24 and 28, so dayExercises[d][i] and cycles[d][i] describe the same
        // exercise.
        val day1 = requireActivity().resources.getStringArray(R.array.day1)
        val day2 = requireActivity().resources.getStringArray(R.array.day2)
        val day3 = requireActivity().resources.getStringArray(R.array.day3)
        val day4 = requireActivity().resources.getStringArray(R.array.day3)
        val day5 = requireActivity().resources.getStringArray(R.array.day5)
        val day6 = requireActivity().resources.getStringArray(R.array.day6)
        val day7 = requireActivity().resources.getStringArray(R.array.day7)
        val day8 = requireActivity().resources.getStringArray(R.array.day7)
        val day9 = requireActivity().resources.getStringArray(R.array.day9)
        val day10 = requireActivity().resources.getStringArray(R.array.day10)
        val day11 = requireActivity().resources.getStringArray(R.array.day11)
        val day12 = requireActivity().resources.getStringArray(R.array.day11)
        val day13 = requireActivity().resources.getStringArray(R.array.day13)
        val day14 = requireActivity().resources.getStringArray(R.array.day14)
        val day15 = requireActivity().resources.getStringArray(R.array.day15)
        val day16 = requireActivity().resources.getStringArray(R.array.day15)
        val day17 = requireActivity().resources.getStringArray(R.array.day17)
        val day18 = requireActivity().resources.getStringArray(R.array.day18)
        val day19 = requireActivity().resources.getStringArray(R.array.day19)
        val day20 = requireActivity().resources.getStringArray(R.array.day19)
        val day21 = requireActivity().resources.getStringArray(R.array.day21)
        val day22 = requireActivity().resources.getStringArray(R.array.day22)
        val day23 = requireActivity().resources.getStringArray(R.array.day23)
        val day24 = requireActivity().resources.getStringArray(R.array.day23)
        val day25 = requireActivity().resources.getStringArray(R.array.day25)
        val day26 = requireActivity().resources.getStringArray(R.array.day26)
        val day27 = requireActivity().resources.getStringArray(R.array.day27)
        val day28 = requireActivity().resources.getStringArray(R.array.day27)
        val day29 = requireActivity().resources.getStringArray(R.array.day29)
        val day30 = requireActivity().resources.getStringArray(R.array.day30)
        // The order must match cycles exactly, since both lists are indexed by the same dayNumber.
        dayExercises = listOf(
            day1,
            day2,
            day3,
            day4,
            day5,
            day6,
            day7,
            day8,
            day9,
            day10,
            day11,
            day12,
            day13,
            day14,
            day15,
            day16,
            day17,
            day18,
            day19,
            day20,
            day21,
            day22,
            day23,
            day24,
            day25,
            day26,
            day27,
            day28,
            day29,
            day30
        )
        // Keys are resolved with getString, so they are the display names for the current locale.
        // They must equal the names in the day arrays under that locale, or the tap handler's !!
        // lookup throws NullPointerException.
        exerciseDrawables = HashMap()
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.jumping_jacks
        )] = R.array.jumping_jacks_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.push_ups
        )] = R.array.push_ups_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.mountain_climbers
        )] = R.array.mountain_climber_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.heel_touch
        )] = R.array.heel_touch_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.plank
        )] = R.array.plank_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.squats
        )] = R.array.squats_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.crunches
        )] = R.array.crunches_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.bicycle_crunches
        )] = R.array.bicycle_crunches_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.burpees
        )] = R.array.burpees_drawable
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.bulgarian_lunges
        )] = R.array.bulgarian_lunges_drawable
        // The right-side variant has its own key and its own image array, separate from the plain
        // bulgarian lunges entry.
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.bulgarian_lunges_right
        )] = R.array.bulgarian_lunges_drawable_right
        exerciseDrawables!![requireActivity().resources.getString(
            R.string.dead_bug
        )] = R.array.dead_bug_drawable
        // Holds the same twelve keys as exerciseDrawables. The tap handler reads both maps with
        // the same name, so a name added to one map must also be added to the other.
        exerciseDescriptions = HashMap()
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.jumping_jacks
        )] = requireActivity().getResources().getString(R.string.jumping_jacks_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.push_ups
        )] = requireActivity().getResources().getString(R.string.push_ups_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.mountain_climbers
        )] = requireActivity().getResources().getString(R.string.mountain_climbers_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.heel_touch
        )] = requireActivity().getResources().getString(R.string.heel_touch_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.plank
        )] = requireActivity().getResources().getString(R.string.plank_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.squats
        )] = requireActivity().getResources().getString(R.string.squats_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.crunches
        )] = requireActivity().getResources().getString(R.string.crunches_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.bicycle_crunches
        )] = requireActivity().getResources().getString(R.string.bicycle_crunches_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.burpees
        )] = requireActivity().getResources().getString(R.string.burpees_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.bulgarian_lunges
        )] = requireActivity().getResources().getString(R.string.bulgarian_lunges_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.bulgarian_lunges_right
        )] = requireActivity().getResources().getString(R.string.bulgarian_lunges_right_d)
        exerciseDescriptions!![requireActivity().resources.getString(
            R.string.dead_bug
        )] = requireActivity().getResources().getString(R.string.dead_bug_d)
    }
}
