/*
 * Carries a whole day's exercise plan as a Parcelable navigation argument. The name and cycle
 * arrays are written and read with the Parcel array helpers, and the two ints follow. The two maps
 * travel as serialized objects, so the read side casts them back without a type check. The field
 * order in writeToParcel and in the Parcel constructor must stay the same.
 */
package com.seltavio.weightlossin30days.ui.listofexercise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * A whole day as the exercise list and the running screen get it: the exercise names and their
 * cycle counts index by index, the index of the exercise to resume at, the day's progress, and the
 * descriptions and frame array ids keyed by exercise name.
 */
public final class ExerciseListData implements Parcelable {

  public final String[] excListArray;
  public final int[] excCycleArray;
  public final int counter;
  public final int progress; // 0  means 0 %
  /**
   * Keyed by exercise name, so two list entries with the same name share one description and one
   * frame array.
   */
  public final HashMap<String, String> excDescriptionMap;
  public final HashMap<String, Integer> excDrawableMap; // values are R.array ids of frame drawables

  public ExerciseListData(String[] excListArray, int[] excCycleArray,
                          int counter, int progress,
                          HashMap<String, String> excDescriptionMap,
                          HashMap<String, Integer> excDrawableMap) {
    this.excListArray = excListArray;
    this.excCycleArray = excCycleArray;
    this.counter = counter;
    this.progress = progress;
    this.excDescriptionMap = excDescriptionMap;
    this.excDrawableMap = excDrawableMap;
  }

  @SuppressWarnings("unchecked")
  public ExerciseListData(Parcel in) {
    // readSerializable returns Object; the casts hold because writeToParcel always writes HashMap
    // fields into these two slots.
    this(in.createStringArray(), in.createIntArray(), in.readInt(), in.readInt(),
            (HashMap<String, String>) in.readSerializable(),
            (HashMap<String, Integer>) in.readSerializable());
  }

  /**
   * Returns the same map the public field holds, not a copy.
   */
  public final HashMap<String, Integer> getExcDrawableMap() {
    return this.excDrawableMap;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeStringArray(this.excListArray);
    parcel.writeIntArray(this.excCycleArray);
    parcel.writeInt(this.counter);
    parcel.writeInt(this.progress);
    parcel.writeSerializable(this.excDescriptionMap);
    parcel.writeSerializable(this.excDrawableMap);
  }

  public static final Creator<ExerciseListData> CREATOR = new Creator<ExerciseListData>() {
    @Override
    public ExerciseListData createFromParcel(Parcel in) {
      return new ExerciseListData(in);
    }

    @Override
    public ExerciseListData[] newArray(int size) {
      return new ExerciseListData[size];
    }
  };
}
