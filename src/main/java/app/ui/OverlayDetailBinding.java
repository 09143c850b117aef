/*
 * Holds final references to the views of one overlay layout: eleven TextViews, a FrameLayout and
 * two divider Views, plus a ConstraintLayout root. Each reference is set once in the constructor
 * and exposed as a public field, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the views of one layout.
 */
public final class OverlayDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView totalText;

  /**
   * Takes the frame first, then the top and bottom dividers, then the TextViews in alphabetical
   * order of parameter name. Eleven arguments share the TextView type, so a swapped pair compiles
   * yet binds the wrong views.
   */
  public OverlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout overlayFrame, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull TextView amountText, @NonNull TextView balanceText, @NonNull TextView dueText,
      @NonNull TextView firstText, @NonNull TextView idText, @NonNull TextView nameText,
      @NonNull TextView noteText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView timeText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.overlayFrame = overlayFrame;
    this.topDivider = topDivider;
    this.dueText = dueText;
    this.firstText = firstText;
    this.idText = idText;
    this.bottomDivider = bottomDivider;
    this.nameText = nameText;
    this.noteText = noteText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.timeText = timeText;
    this.totalText = totalText;
  }

  /**
   * Returns the ConstraintLayout passed first to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
