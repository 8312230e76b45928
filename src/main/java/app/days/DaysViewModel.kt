/*
 * Loads the day rows from DaysDao on the IO dispatcher, totals completion and progress over the
 * first 30 entries, and publishes the results as display strings and a percentage through
 * LiveData. The finished flag signals that a load has completed, and resetFinished clears it.
 * repeatDay resets one day's stored state in the background. All coroutines run in uiScope, whose
 * job is cancelled in onCleared.
 */
package app.days

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.days.DayInfo
import app.data.days.DaysDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DaysViewModel(
        val database: DaysDao,
        application: Application) : AndroidViewModel(application) {
    var dayEntries: List<DayInfo>? = null
    var completedDays: Int = 0
    var totalPoints: Int = 0

    private var job = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    val _remainingText = MutableLiveData<String>()
    val remainingText: LiveData<String>
        get() = _remainingText

    val _completedText = MutableLiveData<String>()
    val completedText: LiveData<String>
        get() = _completedText

    val _progressText = MutableLiveData<String>()
    val progressText: LiveData<String>
        get() = _progressText

    val _progressPercent = MutableLiveData<Int>(0)
    val progressPercent: LiveData<Int>
        get() = _progressPercent

    val _finished = MutableLiveData<Boolean>()
    val finished: LiveData<Boolean>
        get() = _finished

    fun repeatDay(day: Int) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                database.updateComplete(false, day)
                database.updateProgress(day, 0)
                database.updateCounter(day, 0)
                // For days where (day + 2) is a multiple of 4, such as 2, 6 and 10, the following
                // day's progress and completion are also reset, but not its counter.
                if ((day + 2) % 4 == 0) {
                    database.updateProgress(day + 1, 0)
                    database.updateComplete(false, day + 1)
                }
            }
        }
    }

    override fun onCleared() {
        job.cancel()
    }

    fun resetFinished() {
        _finished.value = false
    }

    fun loadDays() {
        // The totals are zeroed before the launch so that repeated loads do not add to the
        // previous sums.
        totalPoints = 0
        completedDays = 0
        uiScope.launch {
            withContext(Dispatchers.IO) {
                dayEntries = database.getAllDays()
            }
            // Only indices 0 to 29 are read, so getAllDays must return at least 30 entries and any
            // later ones are ignored.
            for (i in 0..29) {
                if (dayEntries!![i].dayCompleteOrNot) {
                    completedDays += 1
                }
                totalPoints += dayEntries!![i].progress
            }

            _remainingText.value = "Remaining - ${30 - completedDays} Days"
            _completedText.value = "Completed - $completedDays Days"
            // Integer division truncates the percentage: a totalPoints of 455 gives 15.
            _progressText.value = "Progress - ${totalPoints / 30} %"
            _progressPercent.value = totalPoints / 30
            // This is set last so observers see it only after every text and percent value has
            // been posted.
            _finished.value = true
        }
    }
}
