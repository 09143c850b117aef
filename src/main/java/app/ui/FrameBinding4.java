/*
 * View binding whose only referenced view is its root FrameLayout. The constructor stores that
 * view and getRoot returns it unchanged.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding4 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public FrameBinding4(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
