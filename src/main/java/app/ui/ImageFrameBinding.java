/*
 * Holds the views of a framed image card: an outer frame, a shaped image, a filter image, a
 * divider, a CardRootLayout content area and two text views. The views are passed in through the
 * constructor and exposed as public final fields, and getRoot returns the outermost FrameLayout.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a separate FrameLayout from the private rootView, so the inner frame and the root are
   * two distinct fields.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final View divider;

  @NonNull
  public final CardRootLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ImageFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ShapeableImageView image, @NonNull ImageFilterView filterImage,
      @NonNull View divider, @NonNull CardRootLayout content, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    // The constructor only stores the references, and @NonNull is not checked at run time, so a
    // null passed in here stays in the field.
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.filterImage = filterImage;
    this.divider = divider;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
