/*
 * Groups a ConstraintLayout root with two image views and four text views as public final fields,
 * each set once by the constructor and read directly by callers; getRoot hands back the root as
 * the ViewBinding contract requires.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding6 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView leftIconView;

  public final ImageView rightIconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView hintText;

  /**
   * Each argument is stored as given with no null check, so callers must pass the views in exactly
   * this order; two swapped TextView arguments still compile but bind the wrong views.
   */
  public CardItemBinding6(ConstraintLayout rootView, ImageView leftIconView,
      ImageView rightIconView, TextView titleText,
      TextView subtitleText, TextView valueText, TextView hintText) {
    this.rootView = rootView;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
