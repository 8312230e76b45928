/*
 * Builds the workout home screen, with a toolbar, a native ad, an interstitial and two cards. It
 * also does one-time setup driven by flags in the "userDetails" preferences. It gets a
 * ResultsViewModel from a factory fed with the days DAO. On the first run it fills the database
 * once and registers a daily repeating alarm broadcast to AlarmReceiver once. The preferences,
 * editor and view model must be set up before those flag checks. The main plan card opens the days
 * screen. The BMI card opens the input screen until a BMI has been calculated, and after that it
 * opens the results screen with the stored value.
 */
package com.seltavio.weightlossin30days.ui.workout

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import app.ads.AdUnitIds
import app.ads.NativeAdLoader
import app.databinding.MainPlanBaseBinding
import app.ui.results.ResultsViewModel
import app.ui.results.ResultsViewModelFactory
import app.ui.results.WorkoutFragmentDirections
import com.seltavio.weightlossin30days.R
import com.seltavio.weightlossin30days.database.DaysDatabase
import com.seltavio.weightlossin30days.ui.notification.AlarmReceiver

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import java.util.Calendar

class WorkoutFragment : Fragment() {

    /**
     * Created through ResultsViewModelFactory so that it receives the days DAO and the
     * application.
     */
    private lateinit var workoutViewModel: ResultsViewModel
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Both flag writes go through this editor with apply. apply updates the in-memory preferences
     * at once and writes to disk in the background.
     */
    private var editor: SharedPreferences.Editor? = null
    private var alarmManager: AlarmManager? = null
    /**
     * Assigned only when the first-time alarm branch runs; nothing else in this class reads it.
     */
    private lateinit var alarmIntent: PendingIntent
    private lateinit var fullScreenAd: InterstitialAd

    /**
     * Uses a separate interstitial unit from the native ad below. Its listener requests a new ad
     * after each close or failure.
     */
    private fun setupFullScreenAd() {
        fullScreenAd = InterstitialAd(context)
        fullScreenAd.adUnitId = AdUnitIds.getAdUnitId5()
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
    ): View {
        val binding =
            DataBindingUtil.inflate<MainPlanBaseBinding>(
                inflater,
                R.layout.fragment_workout,
                container,
                false
            )
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        NativeAdLoader(requireActivity(), binding.nativeAdContainer).loadAd(AdUnitIds.getAdUnitId6())

        setupFullScreenAd()
        val application: Application = requireActivity().application
        // The DAO comes from the database for the application context and is handed to the view
        // model factory.
        val daysDao = with(DaysDatabase.Companion) { getDatabase(application).daysDao() }
        val factory: ViewModelProvider.Factory =
            ResultsViewModelFactory(daysDao, application)
        alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        workoutViewModel =
            ViewModelProvider(this, factory).get(ResultsViewModel::class.java)
        // A private preferences file that holds the setup flags, the alarm hour and minute, and
        // the BMI values read below.
        sharedPreferences = requireActivity().getSharedPreferences("userDetails", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()

        // A missing flag reads as false, so populateDatabase runs the first time this view is
        // created. The flag is written right after the call, which keeps later views from
        // populating again.
        if (!sharedPreferences.getBoolean("isDataBaseCreated", false)) {
            workoutViewModel.populateDatabase()
            editor?.putBoolean("isDataBaseCreated", true)
            editor?.apply()
        }

        // The default of true makes the alarm register only once. After that the flag is false, so
        // a changed hour or minute is not rescheduled from here.
        if (sharedPreferences.getBoolean("isFirstTimeAlarm", true)) {
            val intent: Intent = Intent(context, AlarmReceiver::class.java)
            // The request code 0 and flags 0 identify this broadcast PendingIntent for
            // AlarmReceiver.
            alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0)

            // The trigger is at the saved hour and minute, or 07:00 when neither is stored; a time
            // already passed today moves to tomorrow.
            // Seconds and milliseconds keep the current time's values, so hour 19 and min 30 saved
            // at 10:15:42 give a first trigger of today 19:30:42.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(System.currentTimeMillis())
            calendar.set(Calendar.HOUR_OF_DAY, sharedPreferences.getInt("hour", 7))
            calendar.set(Calendar.MINUTE, sharedPreferences.getInt("min", 0))
            // Because the test uses <=, a trigger time equal to now is also moved to the next day.
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                // Adding to DAY_OF_YEAR carries over into the next month or year when needed.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }

            // RTC_WAKEUP counts in wall-clock time and wakes the device. The alarm then repeats
            // every INTERVAL_DAY after the first trigger.
            alarmManager?.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                alarmIntent
            )

            editor?.putBoolean("isFirstTimeAlarm", false)
            editor?.apply()

        }

        //checks if the BMI is calculated, otherwise navigates user to calculate BMI
        val BMI_ID: String = "BmiResult"
        // Read only once, while the view is created, with "0" when nothing is stored. A BMI saved
        // later is seen only after this view is created again.
        val bmiResult: String? = sharedPreferences.getString(BMI_ID, "0")

        binding.mainPlanCard.setOnClickListener {
            if (fullScreenAd.isLoaded) {
                try {
                    fullScreenAd.show()
                } catch (e: Exception) {
                }
            }

            // Goes to the days screen every time, whether or not the ad was shown.
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_workout_to_daysFragment))
        }
        binding.bmiCard.setOnClickListener {
            if (fullScreenAd.isLoaded) {
                try {
                    fullScreenAd.show()
                } catch (e: Exception) {
                }
            }

            // Unlike bmiResult, this flag is read again on every tap.
            if (!sharedPreferences.getBoolean("isBmiCalculated", false)) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_workout_to_userInputs))
            } else {
                // The results screen receives the stored BMI string captured above.
                val action =
                    WorkoutFragmentDirections.actionNavigationWorkoutToResultsFragment(
                        bmiResult!!
                    )
                findNavController().navigate(action)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
