/*
 * Holds an icon and a label inside a LinearLayout root, all passed in and stored by the
 * constructor; getRoot hands back the root for display.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding3 implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconImage;

  public final TextView labelText;

  public ImageTextBinding3(LinearLayout rootView, ImageView iconImage,
      TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
