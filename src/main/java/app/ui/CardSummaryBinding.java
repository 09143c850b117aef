/*
 * Holds the root ConstraintLayout and the three text views of a summary card (title, subtitle and
 * value), each set once by the constructor.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public final TextView tvValue;

  public CardSummaryBinding(ConstraintLayout rootView, TextView tvSubtitle,
      TextView tvTitle, TextView tvValue) {
    this.rootView = rootView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * The root is the same ConstraintLayout passed to the constructor.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
