/*
 * Holds one days_table row (day number, completion flag, counter and progress) in public, mutable
 * fields, with value equality over all four fields.
 */
package app.data.days;

public final class DayInfo {

  public int dayNumber; // given day number in
  // table

  public boolean dayCompleteOrNot;
  public int counter;

  public int progress; // 0  means 0 %




  public DayInfo(int dayNumber, boolean dayCompleteOrNot,
                 int counter, int progress) {


    this.dayNumber = dayNumber;
    this.dayCompleteOrNot = dayCompleteOrNot;
    this.counter = counter;
    this.progress = progress;
  }

  /**
   * Defaults to day 1, not complete, with counter and progress both 0.
   */
  public DayInfo() {
    this(1,false,0,0);
  }

  public final int getCounter() {
    return this.counter;
  }

  public final int getDayNumber() {
    return this.dayNumber;
  }


  /**
   * A null argument or an object of another type gives false; otherwise all four fields must
   * match.
   */
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof DayInfo) {
        DayInfo other = (DayInfo)o;
        if (this.dayNumber == other.dayNumber && this.dayCompleteOrNot == other.dayCompleteOrNot && this.counter == other.counter && this.progress == other.progress) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }


  /**
   * Folds the four fields with multiplier 31, the same fields equals compares; for
   * DayInfo(1,false,0,0) it gives ((1*31+0)*31+0)*31+0 = 29791.
   */
  public int hashCode() {
    int hash = Integer.hashCode(this.dayNumber) * 31;
    boolean complete = this.dayCompleteOrNot;
    return (((hash + (complete ? 1 : 0)) * 31 + Integer.hashCode(this.counter)) * 31 + Integer.hashCode(this.progress));
  }


  public String toString() {
    return "DaysInformation(dayNumber=" + this.dayNumber + ", dayCompleteOrNot=" + this.dayCompleteOrNot + ", counter=" + this.counter + ", progress=" + this.progress + ")";
  }
}
