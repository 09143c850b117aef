/*
 * Keeps the views of an image detail layout whose root is a CardRootLayout: an icon, a details
 * container and four text views. All fields are final and set once in the constructor. getRoot is
 * declared to return CardRootLayout rather than View, so callers need no cast.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A class for binding the view by using ViewBinding.
 */
public final class ImageDetailBinding implements ViewBinding {
  /**
   * The root stays private and is reachable only through getRoot.
   */
  @NonNull
  private final CardRootLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  public ImageDetailBinding(@NonNull CardRootLayout rootView, @NonNull ImageView iconView,
      @NonNull LinearLayout detailsContainer, @NonNull TextView nameText,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.detailsContainer = detailsContainer;
    this.nameText = nameText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public CardRootLayout getRoot() {
    return rootView;
  }

}
