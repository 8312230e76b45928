/*
 * ViewModel whose constructor rejects a null data source or application, then creates a new Job
 * and builds a coroutine scope from the main dispatcher combined with that Job. The day number and
 * data source are checked or received but not stored.
 */
package app.ui.listofexercise;

import android.app.Application;

import app.data.days.DaysDao;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseViewModel extends AndroidViewModel {
    public CompletableJob job;


    public ExerciseViewModel(int dayNumber, DaysDao dataSource, Application application) {
        super(application);
        if (dataSource == null) {
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            throw null;
        }
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }

        // Passing null gives the job no parent, so it can be cancelled only through this field.
        this.job = JobKt.Job(null);
        // coroutine scope from the dispatcher combined with this job
        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.job));
        new MutableLiveData<>();
    }
}
