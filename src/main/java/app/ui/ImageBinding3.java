/*
 * Pairs a ConstraintLayout root with one ImageView, so a slider item can set its image through
 * sliderImage; getRoot returns the root unchanged.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView sliderImage;

  public ImageBinding3(ConstraintLayout rootView, ImageView sliderImage) {
    this.rootView = rootView;
    this.sliderImage = sliderImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
