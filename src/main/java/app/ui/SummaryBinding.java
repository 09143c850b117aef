/*
 * Holds a ConstraintLayout root, a nested details layout, a PatternLockView and four TextViews,
 * all assigned once in the constructor; getRoot returns the root as passed in.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout detailsLayout;

  /**
   * Despite its name this field is a PatternLockView, not an included binding, so use that class's
   * API.
   */
  public final PatternLockView listInclude;

  public final TextView nameText;

  public final TextView balanceText;

  public final TextView priceText;

  public final TextView pointsText;

  /**
   * Four TextView parameters come in a row, and the constructor relies on the caller's order.
   */
  public SummaryBinding(ConstraintLayout rootView,
      ConstraintLayout detailsLayout, PatternLockView listInclude,
      TextView nameText, TextView balanceText, TextView priceText,
      TextView pointsText) {
    this.rootView = rootView;
    this.detailsLayout = detailsLayout;
    this.listInclude = listInclude;
    this.nameText = nameText;
    this.balanceText = balanceText;
    this.priceText = priceText;
    this.pointsText = pointsText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
