/*
 * Holds final references to the views under a ConstraintLayout root: a nested FrameMessageBinding,
 * a ShimmerFrameLayout, two TextViews and three divider Views. All are set once in the
 * constructor, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding holding the views of one layout.
 */
public final class ShimmerBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameMessageBinding contentBinding;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is binding, shimmer, subtitle, title, then the middle, bottom and top
   * dividers. The three View arguments share a type, so swapping them compiles but binds the wrong
   * divider.
   */
  public ShimmerBinding5(@NonNull ConstraintLayout rootView,
      @NonNull FrameMessageBinding contentBinding, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View middleDivider,
      @NonNull View bottomDivider, @NonNull View topDivider) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.middleDivider = middleDivider;
    this.shimmerLayout = shimmerLayout;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
