package com.seltavio.weightlossin30days.database;

import android.content.Context;
import android.database.Cursor;

import app.data.days.DaysDao;
import app.data.days.DaysDaoImpl;

import f.v.e_2;
import f.v.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
  public f.x.a.c a(f.v.a configuration) {
    final h_2 _openCallback = new h_2(configuration, new h_2.a(1) {
      @Override
      public void a(f.x.a.b _db) {
        final f.x.a.g.a db = ((f.x.a.g.a) _db);
        // All four columns are NOT NULL integers keyed by dayNumber. These columns must match the
        // expected columns built in e(), or the validation below reports a mismatch.
        db.m.execSQL("CREATE TABLE IF NOT EXISTS `days_table` (`dayNumber` INTEGER NOT NULL, `day_complete_or_not` INTEGER NOT NULL, `counter_number` INTEGER NOT NULL, `progress` INTEGER NOT NULL, PRIMARY KEY(`dayNumber`))");
        db.m.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed id 42 with INSERT OR REPLACE keeps a single row. The hash must equal the first
        // string passed with this callback, so change both together with the schema.
        db.m.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '98e936075339fb4d24801cd021e17eaf')");
      }

      @Override
      public void b(f.x.a.b _db) {
        final f.x.a.g.a db = (f.x.a.g.a) _db;
        // The table is dropped before the callbacks in g_3 are told. g_3 may be null, so it is
        // checked first.
        db.m.execSQL("DROP TABLE IF EXISTS `days_table`");
        if (DaysDatabase_Impl.this.g_3 != null) {
          for (int _i = 0, _size = DaysDatabase_Impl.this.g_3.size(); _i < _size;
              _i++) {
            DaysDatabase_Impl.this.g_3.get(_i).b();
          }
        }
      }

      @Override
      public void d(f.x.a.b _db) {
        final f.x.a.g.a db = ((f.x.a.g.a) _db);
        final List<String> _trigger = new ArrayList<String>();
        // The names are collected and the cursor closed before any DROP runs, so the schema does
        // not change while the query is still being read.
        final Cursor _cursor = db.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _trigger.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _triggerName : _trigger) {
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.m.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
          }
        }
      }

      @Override
      public h_2.b e(f.x.a.b _db) {
        final f.x.a.g.a db = ((f.x.a.g.a) _db);
        // For the expected columns, dayNumber has primary key position 1 and the others 0,
        // matching the CREATE TABLE above.
        final HashMap<String, f.v.o.c.a> _columnsDaysTable = new HashMap<String, f.v.o.c.a>(4);
        _columnsDaysTable.put("dayNumber", new f.v.o.c.a("dayNumber", "INTEGER", true, 1, null, 1));
        _columnsDaysTable.put("day_complete_or_not", new f.v.o.c.a("day_complete_or_not", "INTEGER", true, 0, null, 1));
        _columnsDaysTable.put("counter_number", new f.v.o.c.a("counter_number", "INTEGER", true, 0, null, 1));
        _columnsDaysTable.put("progress", new f.v.o.c.a("progress", "INTEGER", true, 0, null, 1));
        final HashSet<f.v.o.c.b> _foreignKeysDaysTable = new HashSet<f.v.o.c.b>(0);
        final HashSet<f.v.o.c.d_2> _indicesDaysTable = new HashSet<f.v.o.c.d_2>(0);
        final f.v.o.c _infoDaysTable = new f.v.o.c("days_table", _columnsDaysTable, _foreignKeysDaysTable, _indicesDaysTable);

        // read the existing columns
        final Map<String, f.v.o.c.a> existingColumns = new HashMap<>();
        final Cursor columnsCursor = db.a("PRAGMA table_info(`days_table`)");
        try {
          if (columnsCursor.getColumnCount() > 0) {
            int nameIndex = columnsCursor.getColumnIndex("name");
            int typeIndex = columnsCursor.getColumnIndex("type");
            int notNullIndex = columnsCursor.getColumnIndex("notnull");
            int primaryKeyIndex = columnsCursor.getColumnIndex("pk");
            int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
            while (columnsCursor.moveToNext()) {
              String name = columnsCursor.getString(nameIndex);
              String type = columnsCursor.getString(typeIndex);
              boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
              int primaryKeyPosition = columnsCursor.getInt(primaryKeyIndex);
              String defaultValue = columnsCursor.getString(defaultValueIndex);
              existingColumns.put(name, new f.v.o.c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
            }
          }
        } finally {
          columnsCursor.close();
        }

        // read the existing foreign keys
        final Set<f.v.o.c.b> existingForeignKeys = new HashSet<>();
        final Cursor foreignKeysCursor = db.a("PRAGMA foreign_key_list(`days_table`)");
        try {
          int idIndex = foreignKeysCursor.getColumnIndex("id");
          int sequenceIndex = foreignKeysCursor.getColumnIndex("seq");
          int tableIndex = foreignKeysCursor.getColumnIndex("table");
          int onDeleteIndex = foreignKeysCursor.getColumnIndex("on_delete");
          int onUpdateIndex = foreignKeysCursor.getColumnIndex("on_update");
          // The mappings are read once, up front. Each key then collects its columns by id, so a
          // multi-column key becomes one entry, in the order the mappings come.
          List<f.v.o.c.c_2> mappings = f.v.o.c.a(foreignKeysCursor);
          int count = foreignKeysCursor.getCount();
          for (int i = 0; i < count; i++) {
            foreignKeysCursor.moveToPosition(i);
            if (foreignKeysCursor.getInt(sequenceIndex) == 0) {
              int id = foreignKeysCursor.getInt(idIndex);
              List<String> fromColumns = new ArrayList<>();
              List<String> toColumns = new ArrayList<>();
              for (f.v.o.c.c_2 mapping : mappings) {
                if (mapping.m == id) {
                  fromColumns.add(mapping.o);
                  toColumns.add(mapping.p);
                }
              }
              existingForeignKeys.add(new f.v.o.c.b(foreignKeysCursor.getString(tableIndex),
                      foreignKeysCursor.getString(onDeleteIndex), foreignKeysCursor.getString(onUpdateIndex),
                      fromColumns, toColumns));
            }
          }
        } finally {
          foreignKeysCursor.close();
        }

        // read the existing indices; null when they cannot be read completely
        HashSet<f.v.o.c.d_2> existingIndices = null;
        final Cursor indicesCursor = db.a("PRAGMA index_list(`days_table`)");
        try {
          int nameIndex = indicesCursor.getColumnIndex("name");
          int originIndex = indicesCursor.getColumnIndex("origin");
          int uniqueIndex = indicesCursor.getColumnIndex("unique");
          // If any of these columns is missing, existingIndices stays null.
          if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
            HashSet<f.v.o.c.d_2> indices = new HashSet<>();
            boolean complete = true;
            while (indicesCursor.moveToNext()) {
              // Only indexes made by CREATE INDEX count. Automatic ones for the primary key or
              // UNIQUE constraints, with origin "pk" or "u", are skipped.
              if (!"c".equals(indicesCursor.getString(originIndex))) {
                continue;
              }
              f.v.o.c.d_2 index = f.v.o.c.a(db, indicesCursor.getString(nameIndex),
                      indicesCursor.getInt(uniqueIndex) == 1);
              // A single unreadable index leaves existingIndices null rather than a partial set.
              if (index == null) {
                complete = false;
                break;
              }
              indices.add(index);
            }
            if (complete) {
              existingIndices = indices;
            }
          }
        } finally {
          indicesCursor.close();
        }

        final f.v.o.c _existingDaysTable = new f.v.o.c("days_table", existingColumns, existingForeignKeys, existingIndices);
        if (!_infoDaysTable.equals(_existingDaysTable)) {
          // The message shows both descriptions, so a schema mismatch can be diagnosed from the
          // log.
          return new h_2.b(false, "days_table(com.seltavio.weightlossin30days.database.DaysInformation).\n"
                  + " Expected:\n" + _infoDaysTable + "\n"
                  + " Found:\n" + _existingDaysTable);
        }
        return new h_2.b(true, null);
      }

      @Override
      public void c(f.x.a.b _db) {
      }
    }, "98e936075339fb4d24801cd021e17eaf", "a4e9d3671fd706df48e06b4cbf1d6df4");
    final Context context = configuration.b;
    final String name = configuration.c;
    // The context is checked before the helper is created, so a missing context fails here with a
    // clear message.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final f.x.a.c.b _sqLiteConfig = new f.x.a.c.b(context, name, _openCallback);
    final f.x.a.c _helper = configuration.a.a(_sqLiteConfig);
    return _helper;
  }

  @Override
  public e_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views; days_table is the only table tracked.
    return new e_2(this, _shadowTablesMap, _viewTables, "days_table");
  }

  /**
   * @see DaysDatabase#daysDao()
   */
  @Override
  public DaysDao daysDao() {
    // Once the DAO exists, this unlocked read of the volatile field skips the lock. The second
    // check under the lock keeps two threads from each creating a DaysDaoImpl.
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
