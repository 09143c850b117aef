/*
 * Pairs a LinearLayout root with a FrameLayout content area and an innerBinding typed as
 * FastLotteryActivity. All three are set once in the constructor, and getRoot returns the root.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FastLotteryActivity innerBinding;

  @NonNull
  public final FrameLayout contentFrame;

  public LinearFrameBinding(@NonNull LinearLayout rootView,
      @NonNull FastLotteryActivity innerBinding, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.innerBinding = innerBinding;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
