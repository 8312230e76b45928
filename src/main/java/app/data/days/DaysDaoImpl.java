/*
 * Implements DaysDao with Room on days_table: each write runs one SQL statement in its own
 * transaction, and getAllDays maps every row to a DayInfo. The constructor prepares an insertion
 * adapter and four shared statements on the same database. Each update or delete acquires its
 * statement, binds arguments, executes, commits, then releases it. The completion flag is stored
 * as 1 or 0 and read back with any nonzero value meaning true.
 */
package app.data.days;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaysDaoImpl implements DaysDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DayInfo> __insertionAdapterOfDayInfo;

  // Each SharedSQLiteStatement reuses one compiled statement across calls through acquire and
  // release.
  public final SharedSQLiteStatement __preparedStmtOfUpdateCounter;

  public final SharedSQLiteStatement __preparedStmtOfUpdateComplete;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  public DaysDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayInfo = new EntityInsertionAdapter<DayInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint violation makes the insert throw; insert then ends its
        // transaction without marking it successful, so nothing is written.
        return "INSERT OR ABORT INTO `days_table` (`dayNumber`,`day_complete_or_not`,`counter_number`,`progress`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayInfo value) {
        // Positions 1 to 4 follow the column list in createQuery, and the flag is bound as 1 or 0
        // because SQLite has no boolean type.
        stmt.bindLong(1, value.dayNumber);
        final int _tmp;
        _tmp = value.dayCompleteOrNot ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.counter);
        stmt.bindLong(4, value.progress);
      }
    };
    this.__preparedStmtOfUpdateCounter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE days_table SET counter_number = ? WHERE dayNumber = ?";
      }
    };
    this.__preparedStmtOfUpdateComplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE days_table SET day_complete_or_not = ? WHERE dayNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM days_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE days_table SET progress = ? WHERE dayNumber = ?";
      }
    };
  }

  public void insert(final DayInfo day) {
    // Room's check that this blocking call is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDayInfo.insert(day);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement can be acquired again even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  public void updateProgress(int dayNumber, int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    // Argument 1 is the new progress and argument 2 the day number, matching the placeholder order
    // in the UPDATE.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dayNumber);
    __db.beginTransaction();
    try {
      // If no row has this dayNumber, zero rows change and no error is raised, because the
      // returned count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  public void updateCounter(int day, int counter) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCounter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, counter);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      __preparedStmtOfUpdateCounter.release(_stmt);
    }
  }

  // The flag comes first and the day second here, the reverse of the argument order in the other
  // update methods.
  public void updateComplete(boolean complete, int day) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComplete.acquire();
    int _argIndex = 1;
    // Written as 1 or 0, the same encoding insert uses and getAllDays decodes.
    final int _tmp = complete ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, day);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release the shared statement
      __preparedStmtOfUpdateComplete.release(_stmt);
    }
  }

  public List<DayInfo> getAllDays() {
    final String _sql = "SELECT * FROM days_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Column indexes are looked up once by name; a missing column throws rather than returning
      // wrong data.
      final int _cursorIndexOfDayNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNumber");
      final int _cursorIndexOfDayCompleteOrNot = CursorUtil.getColumnIndexOrThrow(_cursor, "day_complete_or_not");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter_number");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      // Sized to the row count, so an empty table yields an empty list, never null.
      final List<DayInfo> _result = new ArrayList<DayInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DayInfo _item;
        final int _tmpDayNumber;
        _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        final boolean _tmpDayCompleteOrNot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDayCompleteOrNot);
        // Any nonzero stored value reads as complete: 1 gives true, 0 gives false.
        _tmpDayCompleteOrNot = _tmp != 0;
        final int _tmpCounter;
        _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        _item = new DayInfo(_tmpDayNumber,_tmpDayCompleteOrNot,_tmpCounter,_tmpProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
