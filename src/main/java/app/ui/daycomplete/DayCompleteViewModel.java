/*
 * Holds the day number for the day-complete screen and builds its heading once, at construction,
 * turning the zero-based number into a one-based label: dayNumber 0 gives "Day 1 Completed".
 */
package app.ui.daycomplete;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.data.days.DaysDao;
import app.helpers.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DayCompleteViewModel extends AndroidViewModel {
    public final int dayNumber;

    public String title;
    public final String getTitle() {
        return title;
    }

    public DayCompleteViewModel(final int dayNumber, DaysDao database, Application application) {
        super(application);
        // A null database or application makes checkNotNullParameter throw, so construction stops
        // before any field is set.
        if (database == null) {
            Intrinsics.checkNotNullParameter(database, "database");
            throw null;
        }
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.dayNumber = dayNumber;
        this.title = ViewUtils.newBuilderFrom("Day ").append(dayNumber + 1).append(" Completed").toString();
    }

    @Override
    public void onCleared() { }
}
