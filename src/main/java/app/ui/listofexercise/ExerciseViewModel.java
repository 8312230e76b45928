package app.ui.listofexercise;

import android.app.Application;

import app.data.days.DaysDao;

import d.a.c0;
import d.a.p0;

import f.p.r;

import g.d.b.c.x.v;

import i.p.c.h_2;

public final class ExerciseViewModel extends f.p.a {
    public d.a.h_2 scope;


    public ExerciseViewModel(int dayNumber, DaysDao dataSource, Application application) {
        if (dataSource == null) {
            h_2.a("dataSource");
            throw null;
        }
        if (application == null) {
            h_2.a("application");
            throw null;
        }

        super(application);
        // The scope job is built first because the next call combines it with the dispatcher.
        this.scope = v.a((p0) null, 1, (Object) null);
        // coroutine scope from the dispatcher combined with this job
        v.a(c0.a().plus(this.scope));
        new r<>();
    }
}
