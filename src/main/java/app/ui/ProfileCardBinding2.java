/*
 * Holds the views of a profile card (an avatar, a badge and four text fields) under a
 * CardRootLayout root, which getRoot returns with its own type. The constructor only stores the
 * given references, each in a final field.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileCardBinding2 implements ViewBinding {
  @NonNull
  private final CardRootLayout rootView;

  /**
   * ShapeableImageView from Material Components, so its corner shape can be changed from code.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  public ProfileCardBinding2(@NonNull CardRootLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView badgeImage,
      @NonNull TextView levelText, @NonNull TextView nameText, @NonNull TextView rankText,
      @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.levelText = levelText;
    this.nameText = nameText;
    this.rankText = rankText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public CardRootLayout getRoot() {
    return rootView;
  }

}
