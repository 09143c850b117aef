/*
 * Holds the views of a banner: a shimmer layout, a default image view and a filtered image view,
 * along with top and bottom guidelines, under a ConstraintLayout root. Each is set once by the
 * constructor.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final Guideline topGuideline;

  public final ImageView defaultImageView;

  public final ImageFilterView imageView;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The guidelines come first, bottom before top, followed by the two image views and then the
   * shimmer layout.
   */
  public ShimmerBannerBinding(ConstraintLayout rootView,
      Guideline bottomGuideline, Guideline topGuideline, ImageView defaultImageView,
      ImageFilterView imageView, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.topGuideline = topGuideline;
    this.defaultImageView = defaultImageView;
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
