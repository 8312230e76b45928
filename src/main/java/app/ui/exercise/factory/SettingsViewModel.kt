/*
 * Clears all stored day data by calling deleteAll on the IO dispatcher from a main-thread scope
 * whose job is cancelled in onCleared.
 */
package app.ui.exercise.factory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.days.DaysDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(
        private val dataSource: DaysDao,
        application: Application) : AndroidViewModel(application) {
    private var job = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        job.cancel()
    }

    fun restart() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // restart returns immediately without waiting for the delete to finish.
                dataSource.deleteAll()
            }
        }
    }
}
