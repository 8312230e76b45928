/*
 * Builds the day complete screen from navigation arguments. It wires a view model made for the
 * finished day and the shared days DAO, toolbar navigation back to the days list, store-page
 * shortcuts, a native ad and an optional rating prompt. The prompt reads a flag from the
 * userDetails preferences, the same file in which NotificationFragment keeps the reminder time.
 * The positive button's listener receives this fragment so it can use the preference fields.
 */
package com.seltavio.weightlossin30days.ui.daycomplete;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdUnitIds;
import app.ads.DialogButtonListener;
import app.ads.NativeAdLoader;
import app.ads.OpenLinkListener;
import app.data.days.DaysDao;
import app.databinding.ResultBinding;
import app.ui.daycomplete.DayCompleteFragmentArgs;
import app.ui.daycomplete.DayCompleteViewModel;
import app.ui.daycomplete.DayCompleteViewModelFactory;
import app.ui.daycomplete.DismissClickListener;
import app.ui.daycomplete.RateAppClickListener;

import com.seltavio.weightlossin30days.R;
import com.seltavio.weightlossin30days.database.DaysDatabase;

/**
 * Day complete screen: "Day N Completed", the other apps' store pages, and, until the user has
 * rated once, a dialog asking to rate the app.
 */
public final class DayCompleteFragment extends Fragment {

    // Read and written by RateAppClickListener, which stores isRatingDone through edit.
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor edit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container
    , Bundle savedInstanceState) {
        ResultBinding binding = DataBindingUtil.inflate(inflater, R.layout.day_complete_fragment, container, false);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(binding.toolbar);
        // dayNumber is zero-based; the view model's title shows it plus one.
        DayCompleteFragmentArgs args = DayCompleteFragmentArgs.fromBundle(requireArguments());
        Application application = requireActivity().getApplication();
        // The DAO comes from the database companion, the same call that DaysFragment and
        // MainPriroTroFragment make.
        DaysDao dataSource = DaysDatabase.Companion.getDatabase(application).daysDao();
        DayCompleteViewModelFactory viewModelFactory = new DayCompleteViewModelFactory(args.getDayNumber(), dataSource, application);
        DayCompleteViewModel dayCompleteViewModel = new ViewModelProvider(this, viewModelFactory).get(DayCompleteViewModel.class);
        binding.setViewModel(dayCompleteViewModel);
        // Applies the view model's values at once rather than on the next frame.
        binding.executePendingBindings();
        // Back to the days list, past the running screen and the exercise list.
        binding.toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack(R.id.daysFragment, false));
        // The same store pages as the exit dialog's images.
        binding.pushUpIcon.setOnClickListener(new DialogButtonListener(1, requireActivity(), null));
        // Indices 1 and 2 never read the dialog, so these listeners passed null only open store
        // pages.
        binding.hcIcon.setOnClickListener(new DialogButtonListener(2, requireActivity(), null));
        binding.emIcon.setOnClickListener(new OpenLinkListener(requireActivity()));
        NativeAdLoader ad = new NativeAdLoader(requireActivity(), binding.nativeAdContainer);
        ad.loadAd(AdUnitIds.getAdUnitId8());

        // Assigned on every view creation, before the prompt exists, so the positive button's
        // listener never finds it unset.
        sharedPreferences = requireActivity().getSharedPreferences("userDetails", Context.MODE_PRIVATE);
        // Asked after every completed day until the user has rated once.
        if (!sharedPreferences.getBoolean("isRatingDone", false)) {
            // Because this runs in onCreateView, a view recreated while the flag is still false,
            // for example after rotation, shows the prompt again; a missing key counts as not
            // rated.
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.rate_message)
                    .setPositiveButton(R.string.rate, new RateAppClickListener(this))
                    .setNegativeButton(R.string.later, DismissClickListener.INSTANCE)
                    .show();
        }
        return binding.getRoot();
    }
}
