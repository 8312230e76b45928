/*
 * Builds the settings screen as cards that each act on their own, mostly by showing a dialog,
 * navigating or handing an intent to another app. Only the restart card changes stored state. It
 * resets the plan through SettingsViewModel, which ExerciseDataViewModelFactory builds from the
 * days DAO and the application, and after that it clears a flag in the userDetails preferences.
 */
package com.seltavio.weightlossin30days.ui.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ads.DialogButtonListener
import app.databinding.SettingsBaseBinding
import app.ui.exercise.factory.ExerciseDataViewModelFactory
import app.ui.exercise.factory.SettingsViewModel
import com.seltavio.weightlossin30days.R
import com.seltavio.weightlossin30days.database.DaysDatabase

class SettingsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding: SettingsBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val application = requireActivity().application
        // The DAO comes from the database singleton so that the factory can pass it to
        // SettingsViewModel. ViewModelProvider scoped to this fragment returns the same view model
        // while the fragment lives.
        val dataSource = with(DaysDatabase.Companion) { getDatabase(application).daysDao() }
        val settingsViewModel = ViewModelProvider(this, ExerciseDataViewModelFactory(dataSource, application))
            .get(SettingsViewModel::class.java)
        val packageName = requireActivity().packageName

        binding.aboutCard.setOnClickListener {
            // The version is read again on each click from the package manager for this app's own
            // package. The OK button has a null listener, so it only dismisses the dialog.
            val version = requireActivity().packageManager.getPackageInfo(packageName, 0).versionName
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(getString(R.string.version, version))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
        binding.notificationCard.setOnClickListener {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_navigation_settings_to_notificationFragment))
        }
        binding.feedbackCard.setOnClickListener {
            // ACTION_SENDTO with a mailto: URI offers only apps that handle mail addresses, and
            // the app name becomes the subject.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // createChooser makes the user pick an app every time instead of using a remembered
            // default.
            startActivity(Intent.createChooser(intent, getString(R.string.feedback)))
        }
        binding.rateCard.setOnClickListener {
            DialogButtonListener.openStorePage(requireActivity(), packageName)
        }
        binding.shareCard.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The package name is the format argument of share_message, so the shared text can
            // point at this app.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message, packageName))
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        }
        // Clearing isDataBaseCreated makes the Workout tab seed the 30 days again on its next visit
        binding.restartCard.setOnClickListener {
            // Nothing is reset until the user presses yes, and no only closes the dialog.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.restart_message)
                .setPositiveButton(R.string.yes) { _, _ ->
                    settingsViewModel.restart()
                    // The view model reset is started before the flag is cleared. apply() updates
                    // the preferences in memory at once and writes them to disk later.
                    requireActivity().getSharedPreferences("userDetails", Context.MODE_PRIVATE).edit()
                        .putBoolean("isDataBaseCreated", false).apply()
                }
                .setNegativeButton(R.string.no, null)
                .show()
        }
        return binding.root
    }
}
