package app.data.days;

import android.database.Cursor;

import f.v.g_2;
import f.v.i_2;
import f.v.l;
import f.x.a.d_2;
import f.x.a.g.f_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaysDaoImpl implements DaysDao {
  public final g_2 __db;

  public final f.v.b<DayInfo> __insertionAdapterOfDayInfo;

  public final l __preparedStmtOfUpdateCounter;

  public final l __preparedStmtOfUpdateComplete;

  public final l __preparedStmtOfDeleteAll;

  public final l __preparedStmtOfUpdateProgress;

  public DaysDaoImpl(g_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDayInfo = new f.v.b<DayInfo>(__db) {
      @Override
      public String c() {
        // OR ABORT makes a constraint violation fail this insert and undo only this statement.
        return "INSERT OR ABORT INTO `days_table` (`dayNumber`,`day_complete_or_not`,`counter_number`,`progress`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfUpdateCounter = new l(__db) {
      @Override
      public String c() {
        return "UPDATE days_table SET counter_number = ? WHERE dayNumber = ?";
      }
    };
    this.__preparedStmtOfUpdateComplete = new l(__db) {
      @Override
      public String c() {
        return "UPDATE days_table SET day_complete_or_not = ? WHERE dayNumber = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new l(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM days_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new l(__db) {
      @Override
      public String c() {
        return "UPDATE days_table SET progress = ? WHERE dayNumber = ?";
      }
    };
  }

  // The SQL reads SET progress = ? WHERE dayNumber = ?, so progress binds to slot 1 and dayNumber
  // to slot 2, the reverse of the parameter order. If no row has that dayNumber, nothing changes.
  public void updateProgress(int dayNumber, int progress) {
    __db.b();
    final d_2 _stmt = __preparedStmtOfUpdateProgress.a();
    int _argIndex = 1;
    _stmt.a(_argIndex, progress);
    _argIndex = 2;
    _stmt.a(_argIndex, dayNumber);
    __db.c();
    try {
      ((f_2) _stmt).a();
      __db.k();
    } finally {
      __db.e();
      // release the shared statement
      if (_stmt == __preparedStmtOfUpdateProgress.c) {
        __preparedStmtOfUpdateProgress.a.set(false);
      }
    }
  }

  // counter binds to slot 1 and day to slot 2, matching the SQL's parameter order.
  public void updateCounter(int day, int counter) {
    __db.b();
    final d_2 _stmt = __preparedStmtOfUpdateCounter.a();
    int _argIndex = 1;
    _stmt.a(_argIndex, counter);
    _argIndex = 2;
    _stmt.a(_argIndex, day);
    __db.c();
    try {
      ((f_2) _stmt).a();
      __db.k();
    } finally {
      __db.e();
      // release the shared statement
      if (_stmt == __preparedStmtOfUpdateCounter.c) {
        __preparedStmtOfUpdateCounter.a.set(false);
      }
    }
  }

  public void updateComplete(boolean b, int day) {
    __db.b();
    final d_2 _stmt = __preparedStmtOfUpdateComplete.a();
    int _argIndex = 1;
    // The flag is stored as 1 or 0; getAllDays reads any non-zero value back as true.
    final int _tmp = b ? 1 : 0;
    _stmt.a(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.a(_argIndex, day);
    __db.c();
    try {
      ((f_2) _stmt).a();
      __db.k();
    } finally {
      __db.e();
      // release the shared statement
      if (_stmt == __preparedStmtOfUpdateComplete.c) {
        __preparedStmtOfUpdateComplete.a.set(false);
      }
    }
  }

  // Returns an empty list when the table has no rows. Columns are looked up by name, so the
  // table's column order does not matter. The cursor and statement are closed even if reading
  // throws.
  public List<DayInfo> getAllDays() {
    final String _sql = "SELECT * FROM days_table";
    final i_2 _statement = i_2.a(_sql, 0);
    __db.b();
    final Cursor _cursor = __db.a(_statement, null);
    try {
      final int _cursorIndexOfDayNumber = e.a.a.a.a.a(_cursor, "dayNumber");
      final int _cursorIndexOfDayCompleteOrNot = e.a.a.a.a.a(_cursor, "day_complete_or_not");
      final int _cursorIndexOfCounter = e.a.a.a.a.a(_cursor, "counter_number");
      final int _cursorIndexOfProgress = e.a.a.a.a.a(_cursor, "progress");
      final List<DayInfo> _result = new ArrayList<DayInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DayInfo _item;
        final int _tmpDayNumber;
        _tmpDayNumber = _cursor.getInt(_cursorIndexOfDayNumber);
        final boolean _tmpDayCompleteOrNot;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDayCompleteOrNot);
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
      _cursor.close();
      _statement.b();
    }
  }
}
