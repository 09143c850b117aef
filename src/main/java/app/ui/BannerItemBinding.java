/*
 * Groups a ConstraintLayout root with two ImageViews and one TextView, so callers fill a banner
 * item through fields; getRoot returns the root typed as ConstraintLayout.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final ImageView logoImage;

  public final TextView labelText;

  /**
   * The titleText argument is stored in labelText; there is no titleText field.
   */
  public BannerItemBinding(ConstraintLayout rootView, ImageView iconImage,
      ImageView logoImage, TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.labelText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
