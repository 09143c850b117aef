/*
 * Gives typed access to three text views inside a ConstraintLayout root; the constructor stores
 * them unchanged, and getRoot returns the root so the layout can be shown.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public TripleTextBinding(ConstraintLayout rootView, TextView titleText,
      TextView subtitleText, TextView amountText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
