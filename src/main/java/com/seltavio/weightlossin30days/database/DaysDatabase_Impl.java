/*
 * Supplies the Room machinery behind DaysDatabase for its single table, days_table.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema, and hands it to the configured SQLite open helper factory. onOpen stores the open
 * database in mDatabase and starts the invalidation tracker, which createInvalidationTracker
 * limits to days_table. daysDao builds one DaysDaoImpl on first use and returns it on every later
 * call, while clearAllTables empties the table and then compacts the file.
 */
package com.seltavio.weightlossin30days.database;

import android.content.Context;
import android.database.Cursor;

import app.data.days.DaysDao;
import app.data.days.DaysDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of {@link DaysDatabase}.
 */
public final class DaysDatabase_Impl extends DaysDatabase{

  /**
   * Lazily created DAO instance.
   */
  public volatile DaysDao daysDaoInstance;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the Delegate is the schema version; the first hash string after the delegate
    // is the same value createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All four columns are NOT NULL integers keyed by dayNumber. These columns must match the
        // expected columns built in onValidateSchema(), or the validation below reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `days_table` (`dayNumber` INTEGER NOT NULL, `day_complete_or_not` INTEGER NOT NULL, `counter_number` INTEGER NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`dayNumber`))");
        // room_master_table records the schema hash; INSERT OR REPLACE on id 42 keeps a single row
        // even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98e936075339fb4d24801cd021e17eaf')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The table is dropped before the callbacks in mCallbacks are told. mCallbacks may be
        // null, so it is checked first.
        _db.execSQL("DROP TABLE IF EXISTS `days_table`");
        if (DaysDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DaysDatabase_Impl.this.mCallbacks.size(); _i < _size;
              _i++) {
            DaysDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to registered callbacks; the tables themselves are made in createAllTables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (DaysDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DaysDatabase_Impl.this.mCallbacks.size(); _i < _size;
              _i++) {
            DaysDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialised and before callbacks run, so
        // both work against this open database.
        DaysDatabase_Impl.this.mDatabase = _db;
        DaysDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (DaysDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = DaysDatabase_Impl.this.mCallbacks.size(); _i < _size;
              _i++) {
            DaysDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        final List<String> _trigger = new ArrayList<String>();
        // Trigger names are collected and the cursor closed in finally before any DROP runs, so
        // sqlite_master is not changed while it is being read.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _trigger.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _trigger) {
          // Only triggers with this prefix are dropped; every other trigger is left in place.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDaysTable = new HashMap<String, TableInfo.Column>(4);
        // The fourth argument is the primary key position: dayNumber is 1, the other three columns
        // use 0, meaning they are not part of the key.
        _columnsDaysTable.put("dayNumber", new TableInfo.Column("dayNumber", "INTEGER", true, 1, null, 1));
        _columnsDaysTable.put("day_complete_or_not", new TableInfo.Column("day_complete_or_not", "INTEGER", true, 0, null, 1));
        _columnsDaysTable.put("counter_number", new TableInfo.Column("counter_number", "INTEGER", true, 0, null, 1));
        _columnsDaysTable.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so an index present on the real table makes the
        // comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDaysTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDaysTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDaysTable = new TableInfo("days_table", _columnsDaysTable, _foreignKeysDaysTable, _indicesDaysTable);

        // The live table is read back and compared with the expected one; for example, if progress
        // were missing, Found would list three columns against four Expected and the result is
        // false with that text.
        final TableInfo _existingDaysTable = TableInfo.read(_db, "days_table");
        if (!_infoDaysTable.equals(_existingDaysTable)) {
          return new RoomOpenHelper.ValidationResult(false, "days_table(com.seltavio.weightlossin30days.database.DaysInformation).\n"
                  + " Expected:\n" + _infoDaysTable + "\n"
                  + " Found:\n" + _existingDaysTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "98e936075339fb4d24801cd021e17eaf", "a4e9d3671fd706df48e06b4cbf1d6df4");
    // The name comes from the database configuration, so the helper opens the same file Room was
    // built with.
    final Context context = configuration.context;
    final String name = configuration.name;
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, observers are notified only for writes to days_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "days_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; the checkpoint and VACUUM sit in finally so they happen
      // even when the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `days_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction, so it is skipped while an outer one is still
      // active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * @see DaysDatabase#daysDao()
   */
  @Override
  public DaysDao daysDao() {
    // The volatile field is read without the lock for speed; the second check inside the lock
    // stops two racing threads from each building a DaysDaoImpl.
    if (this.daysDaoInstance != null) {
      return daysDaoInstance;
    }
    synchronized (this) {
      if (daysDaoInstance == null) {
        daysDaoInstance = new DaysDaoImpl(this);
      }
      return daysDaoInstance;
    }
  }
}
