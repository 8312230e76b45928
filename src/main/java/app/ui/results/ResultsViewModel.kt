/*
 * Seeds the day table through the DAO, from a coroutine scope tied to this view model's lifetime.
 */
package app.ui.results

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.days.DayInfo
import app.data.days.DaysDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultsViewModel(
        val database: DaysDao,
        application: Application) : AndroidViewModel(application) {

    /**
     * Parent of every coroutine that uiScope launches, so onCleared cancels them all at once.
     */
    private var job = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    // Seeds the 30 days (dayNumber 0 to 29), none complete, with counter and progress at 0.
    fun populateDatabase() {
        uiScope.launch {
            // The inserts run on the IO dispatcher, one call per day, keeping the main thread
            // free.
            withContext(Dispatchers.IO) {
                for (i in 0..29) {
                    database.insert(DayInfo(i, false, 0, 0))
                }
            }
        }
    }

    override fun onCleared() {
        job.cancel()
    }
}
