package com.seltavio.weightlossin30days.database;

import android.content.Context;

import app.data.days.DaysDao;

import f.v.g_2;

import i.p.c.f_2;

/**
 * Room database holding the days table.
 */
public abstract class DaysDatabase extends g_2 {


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
        public Companion(f_2 marker) {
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
                    // The name is a fixed non-blank constant, so this check can only fire if that
                    // constant is changed to blank text.
                    if ("weight_lose_database".trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    g_2.a builder = new g_2.a<>(applicationContext, DaysDatabase.class, "weight_lose_database");
                    // no migration required: fall back to recreating the database
                    builder.k = false;
                    // queries are allowed on the main thread
                    builder.l = true;
                    instance = (DaysDatabase) builder.a();
                    // Stored only after building finishes, so other callers never see a partly
                    // built instance.
                    DaysDatabase.INSTANCE = instance;
                }
            }
            return instance;
        }
    }
}
