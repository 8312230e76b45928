package com.seltavio.weightlossin30days.database;

import android.content.Context;

import app.data.days.DaysDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Room database holding the days table.
 */
public abstract class DaysDatabase extends RoomDatabase {


    /**
     * return the dao object
     */
    public abstract DaysDao daysDao();

    /**
     * since we are using multithreading-environment in whole process
     * we have to make that instance volatile
     */
    public static volatile DaysDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    /**
     * creating the Singleton Pattern
     */
    public static final class Companion {

        /**
         * The argument is ignored; the static field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * this utility method is responsible for
         * creating Database-obj for the application and returns it to the called Method
         */
        public final DaysDatabase getDatabase(Context context) {
            DaysDatabase instance;
            // Every call takes the companion's lock, so two threads calling at once cannot each
            // build a database.
            synchronized (this) {
                instance = DaysDatabase.INSTANCE;
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    RoomDatabase.Builder<DaysDatabase> builder = Room.databaseBuilder(applicationContext, DaysDatabase.class, "weight_lose_database");
                    // no migration required: fall back to recreating the database
                    builder.fallbackToDestructiveMigration();
                    // queries are allowed on the main thread
                    builder.allowMainThreadQueries();
                    instance = builder.build();
                    // Stored only after building finishes, so other callers never see a partly
                    // built instance.
                    DaysDatabase.INSTANCE = instance;
                }
            }
            return instance;
        }
    }
}
