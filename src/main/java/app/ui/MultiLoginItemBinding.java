/*
 * Bundles a LinearLayout root, a divider View, two image views, an inner LinearLayout and eight
 * text views as public final fields set once by the constructor; getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MultiLoginItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View dividerView;

  public final ImageView iconView;

  public final ImageView statusIconView;

  /**
   * A child container kept separately from rootView, which is the view getRoot returns.
   */
  public final LinearLayout contentLayout;

  public final TextView nameText;

  public final TextView detailText;

  public final TextView badgeText;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView actionText;

  public final TextView valueText;

  public final TextView hintText;

  /**
   * Each parameter goes to the field of the same name with no checks, so swapping two TextView
   * arguments compiles but binds the wrong view.
   */
  public MultiLoginItemBinding(LinearLayout rootView, View dividerView,
      ImageView iconView, ImageView statusIconView,
      LinearLayout contentLayout, TextView nameText,
      TextView detailText, TextView badgeText, TextView subtitleText,
      TextView timeText, TextView actionText, TextView valueText,
      TextView hintText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.statusIconView = statusIconView;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.detailText = detailText;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.actionText = actionText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
