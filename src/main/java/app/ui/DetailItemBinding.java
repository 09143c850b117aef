/*
 * Holds direct references to the views of one card item, so callers can fill them without repeated
 * lookups. The constructor takes each view already found and stores it. Nothing here inflates,
 * finds or changes a view, so whoever constructs the binding decides which view fills each slot.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class DetailItemBinding implements ViewBinding {
  @NonNull
  private final CardRootLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView leftIconView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final TextView quaternaryText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * Each argument is stored as given into a final field, so the public references never change
   * after construction.
   */
  public DetailItemBinding(@NonNull CardRootLayout rootView, @NonNull View backgroundView,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView leftIconView,
      @NonNull ImageView rightIconView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText,
      @NonNull TextView quaternaryText, @NonNull TextView captionText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.avatarImage = avatarImage;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  /**
   * Returns the CardRootLayout given to the constructor; the narrower return type lets callers use
   * the card root without a cast.
   */
  @Override
  @NonNull
  public CardRootLayout getRoot() {
    return rootView;
  }

}
