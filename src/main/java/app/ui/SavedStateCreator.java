/*
 * Rebuilds DateTimePicker.SavedState objects from a Parcel and sizes arrays of them, as Android's
 * Parcelable machinery asks a creator to.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateCreator implements Parcelable.Creator<DateTimePicker.SavedState> {

  @Override
  public DateTimePicker.SavedState createFromParcel(Parcel in) {
    return new DateTimePicker.SavedState(in, null);
  }

  @Override
  public DateTimePicker.SavedState[] newArray(int size) {
    return new DateTimePicker.SavedState[size];
  }
}
