/*
 * Lets the user pick the daily reminder time and saves it as hour and min in the userDetails
 * preferences. It then schedules a repeating alarm that delivers to AlarmReceiver. The picker
 * opens on the saved time, or on 7:00 when none is saved, and the screen closes once the alarm is
 * set.
 */
package com.seltavio.weightlossin30days.ui.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.ReminderBaseBinding
import com.google.android.material.appbar.MaterialToolbar
import com.seltavio.weightlossin30days.R
import java.util.Calendar

class NotificationFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: ReminderBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        val toolbar = binding.root.findViewById<MaterialToolbar>(R.id.toolbar)!!
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        val sharedPreferences = requireActivity().getSharedPreferences("userDetails", Context.MODE_PRIVATE)
        // currentHour and currentMinute, unlike hour and minute, exist below API 23
        binding.timePicker.currentHour = sharedPreferences.getInt("hour", 7)
        binding.timePicker.currentMinute = sharedPreferences.getInt("min", 0)

        binding.setButton.setOnClickListener {
            val hour: Int = binding.timePicker.currentHour
            val min: Int = binding.timePicker.currentMinute
            // apply writes to disk in the background; the new values are already in memory for the
            // next read of these preferences.
            sharedPreferences.edit().putInt("hour", hour).putInt("min", min).apply()

            // The same PendingIntent as WorkoutFragment's, so this alarm replaces the one set there
            val intent = Intent(context, AlarmReceiver::class.java)
            val alarmIntent = PendingIntent.getBroadcast(context, 0, intent, 0)
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(System.currentTimeMillis())
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, min)
            // A time already passed today first rings tomorrow
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                // For example, at 8:30 a choice of 7:00 gives today at 7:00, which has passed, so
                // the first alarm is tomorrow at 7:00. Choosing the current minute also moves to
                // tomorrow, because seconds and milliseconds stay those of now.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            val alarmManager = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP fires by wall-clock time and wakes the device; INTERVAL_DAY repeats the
            // alarm every 24 hours from the first trigger.
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                alarmIntent
            )
            findNavController().navigateUp()
        }
        return binding.root
    }
}
