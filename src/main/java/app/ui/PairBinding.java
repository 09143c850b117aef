/*
 * Holds two DateTimePicker references: one is the binding root returned by getRoot, and the other
 * is secondaryView. Both are set once in the constructor.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PairBinding implements ViewBinding {
  @NonNull
  private final DateTimePicker rootView;

  @NonNull
  public final DateTimePicker secondaryView;

  public PairBinding(@NonNull DateTimePicker rootView, @NonNull DateTimePicker secondaryView) {
    this.rootView = rootView;
    this.secondaryView = secondaryView;
  }

  @Override
  @NonNull
  public DateTimePicker getRoot() {
    return rootView;
  }
}
