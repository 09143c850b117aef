/*
 * Recreates InputFieldView.SavedState objects from a Parcel; the one-argument form forwards to the
 * two-argument form with a null class loader, and newArray allocates a typed array of the
 * requested size.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateCreator2 implements Parcelable.ClassLoaderCreator<InputFieldView.SavedState> {

  @Override
  public InputFieldView.SavedState createFromParcel(Parcel in) {
    return createFromParcel(in, null);
  }

  @Override
  public InputFieldView.SavedState createFromParcel(Parcel in, ClassLoader loader) {
    return new InputFieldView.SavedState(in, loader, null);
  }

  @Override
  public InputFieldView.SavedState[] newArray(int size) {
    return new InputFieldView.SavedState[size];
  }
}
