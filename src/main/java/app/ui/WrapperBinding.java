/*
 * A binding with no child views; getRoot returns the StatusView passed to the constructor.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a StatusView.
 */
public final class WrapperBinding implements ViewBinding {
  @NonNull
  private final StatusView rootView;

  public WrapperBinding(@NonNull StatusView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StatusView getRoot() {
    return rootView;
  }
}
