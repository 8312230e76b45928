/*
 * Declares inserting a day, reading all days, deleting all days, and updating one column of a day
 * chosen by its number.
 */
package app.data.days;

import java.util.List;

// Access to the days table.
public interface DaysDao {
  void insert(DayInfo day);

  List<DayInfo> getAllDays();

  void updateProgress(int dayNumber, int progress);

  void updateCounter(int day, int counter);

  void updateComplete(boolean complete, int day);

  void deleteAll();
}
