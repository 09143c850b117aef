/*
 * Binds a layout whose ShimmerFrameLayout from the Shimmer library animates a shimmer effect over
 * its children, alongside a badge image, a detail layout, an action frame and two text fields.
 * getRoot returns the ConstraintLayout root.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout actionLayout;

  public final ImageView badgeImage;

  public final LinearLayout detailLayout;

  /**
   * Draws a moving highlight over its children while its shimmer runs; starting and stopping it is
   * left to callers.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final TextView finalDueText;

  public final TextView expectedAmountText;

  /**
   * Stores all seven arguments as given; no view is created or looked up here.
   */
  public ShimmerBinding3(ConstraintLayout rootView, FrameLayout actionLayout,
      ImageView badgeImage, LinearLayout detailLayout,
      ShimmerFrameLayout shimmerLayout, TextView finalDueText,
      TextView expectedAmountText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.badgeImage = badgeImage;
    this.detailLayout = detailLayout;
    this.shimmerLayout = shimmerLayout;
    this.finalDueText = finalDueText;
    this.expectedAmountText = expectedAmountText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
