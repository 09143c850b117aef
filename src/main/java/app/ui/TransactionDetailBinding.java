/*
 * Keeps direct references to the views of a ConstraintLayout-rooted layout: a divider View, a
 * Guideline, three LinearLayout rows and five TextViews, so code filling the layout needs no view
 * lookups.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class TransactionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final LinearLayout bodyRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView noteView;

  /**
   * Assigns each of the eleven arguments to its matching final field and does nothing else; no
   * view is inflated, found or checked here.
   */
  public TransactionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull Guideline guideline, @NonNull LinearLayout headerRow, @NonNull LinearLayout bodyRow,
      @NonNull LinearLayout footerRow, @NonNull TextView nameView, @NonNull TextView dateView,
      @NonNull TextView amountView, @NonNull TextView statusView, @NonNull TextView noteView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.guideline = guideline;
    this.headerRow = headerRow;
    this.bodyRow = bodyRow;
    this.footerRow = footerRow;
    this.nameView = nameView;
    this.dateView = dateView;
    this.amountView = amountView;
    this.statusView = statusView;
    this.noteView = noteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given as rootView.
    return rootView;
  }
}
