/*
 * Holds references to the views of one avatar item layout: a ShapeableImageView, a divider, a
 * nested CardRootLayout and a title TextView. The constructor stores each reference once in a
 * final field, and getRoot returns the outer ConstraintLayout that contains them.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A class for binding the view by using ViewBinding.
 */
public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final View divider;

  /**
   * Nested CardRootLayout, exposed as a public field in the same way as the plain views.
   */
  @NonNull
  public final CardRootLayout headerBinding;

  @NonNull
  public final TextView titleText;

  public AvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageView,
      @NonNull View divider, @NonNull CardRootLayout headerBinding, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.divider = divider;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
