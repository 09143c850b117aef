/*
 * Keeps direct references to the views of a product item whose root is a LinearLayout: three
 * ConstraintLayout sections, four ImageViews, a LinearLayout button row and four TextViews. The
 * constructor receives all thirteen views in a fixed positional order and stores them in final
 * fields, so the set of views cannot change after construction. Callers read the public fields to
 * fill in content and call getRoot to attach the item.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  /**
   * Arguments are matched by position only. The four ImageView and four TextView parameters share
   * types, so swapping two of them still compiles but binds the wrong views.
   */
  public ProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ImageView iconView,
      @NonNull ImageView arrowView, @NonNull ImageView badgeView, @NonNull ImageView avatarView,
      @NonNull LinearLayout buttonRow, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView priceText, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.badgeView = badgeView;
    this.avatarView = avatarView;
    this.buttonRow = buttonRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
