/*
 * Holds a LinearLayout root with an image button, an inner RelativeLayout and a user-name text
 * view, each set once by the constructor.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout container;

  public final ImageView ivButton;

  public final TextView tvUserName;

  /**
   * ivButton comes before container in the arguments, although it is declared after it.
   */
  public ImageRowBinding(LinearLayout rootView, ImageView ivButton,
      RelativeLayout container, TextView tvUserName) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.container = container;
    this.tvUserName = tvUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
