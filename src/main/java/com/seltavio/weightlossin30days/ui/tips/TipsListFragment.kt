/*
 * Shows one of three tip lists, chosen by the tipCardNumber navigation argument. That number
 * indexes two parallel arrays, one of toolbar title strings and one of string-array resources. The
 * chosen string array is read from resources and handed to a TipsAdapter on the screen's
 * RecyclerView.
 */
package com.seltavio.weightlossin30days.ui.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.tips.TipsAdapter
import app.ui.tips.TipsListFragmentArgs
import app.ui.tips.TipsListViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.seltavio.weightlossin30days.R

class TipsListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val tipsListViewModel = ViewModelProvider(this).get(TipsListViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_tips_list, container, false)
        // tipcardnumber 0 is general, 1 workout and 2 diet, as the Tips tab's cards pass it
        val tipCardNumber = TipsListFragmentArgs.fromBundle(requireArguments()).tipCardNumber
        // Both arrays must keep the same order. For example, 2 selects title_diet_tips together
        // with diet_tips, and any number outside 0 to 2 throws ArrayIndexOutOfBoundsException at
        // titles[tipCardNumber].
        val titles = intArrayOf(R.string.title_general_tips, R.string.title_workout_tips, R.string.title_diet_tips)
        val tips = intArrayOf(R.array.general_tips, R.array.workout_tips, R.array.diet_tips)
        val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)!!
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.title = getString(titles[tipCardNumber])
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val adapter = TipsAdapter()
        // The tips are set before the adapter is attached, so the list's first layout already has
        // every item.
        adapter.tips = resources.getStringArray(tips[tipCardNumber])
        root.findViewById<RecyclerView>(R.id.tips_recycler_view)!!.adapter = adapter
        return root
    }
}
