/*
 * Holds a FrameLayout root with a content frame and a ShimmerFrameLayout, all given to the
 * constructor; getRoot returns the root and the two children are public final fields.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public ShimmerFrameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
