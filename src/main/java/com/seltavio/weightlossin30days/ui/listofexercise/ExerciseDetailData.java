/*
 * Carries one exercise between screens as a Parcelable navigation argument. writeToParcel writes
 * the name, cycle count, description and frame array id in that order. The Parcel constructor
 * reads them back in the same order through the main constructor. CREATOR is what the platform
 * calls to rebuild the object.
 */
package com.seltavio.weightlossin30days.ui.listofexercise;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exercise as the details screen gets it: its name, its cycle count, its description and the
 * array resource id of its animation frames.
 */
public final class ExerciseDetailData implements Parcelable {

  public final String excName;
  public final int excCycle;
  public final String excDescription;
  public final int excDrawable; // an R.array id of frame drawables

  public ExerciseDetailData(String excName, int excCycle,
                            String excDescription, int excDrawable) {
    this.excName = excName;
    this.excCycle = excCycle;
    this.excDescription = excDescription;
    this.excDrawable = excDrawable;
  }

  public ExerciseDetailData(Parcel in) {
    // The read order must match writeToParcel exactly; swapping the two strings or the two ints
    // would silently swap the fields.
    this(in.readString(), in.readInt(), in.readString(), in.readInt());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.excName);
    parcel.writeInt(this.excCycle);
    parcel.writeString(this.excDescription);
    parcel.writeInt(this.excDrawable);
  }

  public static final Creator<ExerciseDetailData> CREATOR = new Creator<ExerciseDetailData>() {
    @Override
    public ExerciseDetailData createFromParcel(Parcel in) {
      return new ExerciseDetailData(in);
    }

    @Override
    public ExerciseDetailData[] newArray(int size) {
      return new ExerciseDetailData[size];
    }
  };
}
