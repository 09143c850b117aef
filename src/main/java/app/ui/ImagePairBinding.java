/*
 * Holds two ImageFilterView references and their FrameLayout root, set once by the constructor so
 * callers can style both images without lookups.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ImageFilterView, from the ConstraintLayout utilities, adds rounding and colour filters on top
   * of ImageView.
   */
  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final ImageFilterView rightImage;

  public ImagePairBinding(@NonNull FrameLayout rootView, @NonNull ImageFilterView leftImage,
      @NonNull ImageFilterView rightImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
