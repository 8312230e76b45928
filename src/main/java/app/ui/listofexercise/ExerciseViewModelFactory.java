package app.ui.listofexercise;

import android.app.Application;

import app.data.days.DaysDao;

import f.p.y;
import f.p.z;

import i.p.c.h_2;

public final class ExerciseViewModelFactory implements z.b {
    public final int dayNumber;
    public final DaysDao dataSource;
    public final Application application;

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        if (modelClass == null) {
            h_2.a("modelClass");
            throw null;
        } else if (!modelClass.isAssignableFrom(ExerciseViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        } else {

            // The check above proves an ExerciseViewModel can be assigned to T, so this cast
            // holds.
            return (T) (new ExerciseViewModel(this.dayNumber, this.dataSource, this.application));
        }
    }

    /**
     * Both references are rejected when null before any field is set.
     */
    public ExerciseViewModelFactory(int dayNumber, DaysDao dataSource, Application application) {
        if (dataSource == null) {
            h_2.a("dataSource");
            throw null;
        } else if (application == null) {
            h_2.a("application");
            throw null;
        } else {

            this.dayNumber = dayNumber;
            this.dataSource = dataSource;
            this.application = application;
        }
    }
}
