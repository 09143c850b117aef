/*
 * Holds direct references to the views of one layout whose root is a RelativeLayout, so callers
 * reach its Button, ImageView and LinearLayout without looking them up.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * Only stores the four references it is given; it does not inflate or search for any view.
   */
  public ActionButtonBinding2(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView imageView, @NonNull LinearLayout buttonRow) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.buttonRow = buttonRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to the constructor.
    return rootView;
  }
}
