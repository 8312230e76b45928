/*
 * Holds one stored day in the shape DaysFragment builds for DayAdapter; all fields are public and
 * mutable, and two also have accessors.
 */
package com.seltavio.weightlossin30days.ui.days;

/**
 * One row of the days list: the zero-based day number, whether the day is completed, the index of
 * the exercise to resume at and the day's progress in percent.
 */
public final class DayData {

  public int dayNumber;

  public boolean completed;
  /**
   * Passed on as the exercise list's dayCounter argument; repeating a day resets it to 0.
   */
  public int counter;

  public int progress; // 0  means 0 %

  public DayData(int dayNumber, boolean completed,
                 int counter, int progress) {
    this.dayNumber = dayNumber;
    this.completed = completed;
    this.counter = counter;
    this.progress = progress;
  }

  public final boolean isComplete() {
    return this.completed;
  }

  public final int getProgress() {
    return this.progress;
  }
}
