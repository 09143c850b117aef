/*
 * Holds a row's root ConstraintLayout and its two ImageViews, set once in the constructor so
 * callers can reach the views without looking them up again.
 */
package app.ui;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  public IconRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView primaryIcon,
      @NonNull ImageView secondaryIcon) {
    this.rootLayout = rootLayout;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
