/*
 * Holds references to the views of one card layout with a ConstraintLayout root: text views,
 * nested layouts and bindings for included rows. Callers reach these children directly without
 * looking them up, and every reference is final and set once in the constructor.
 */
package app.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * card's fields.
 */
public final class ConstraintCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * The four item fields hold SwitchRowBinding2 and the two panel fields hold SwitchRowBinding, so
   * each group exposes the child views of its own included layout.
   */
  @NonNull
  public final SwitchRowBinding2 firstItemBinding;

  @NonNull
  public final SwitchRowBinding2 secondItemBinding;

  @NonNull
  public final SwitchRowBinding2 thirdItemBinding;

  @NonNull
  public final SwitchRowBinding2 fourthItemBinding;

  @NonNull
  public final SwitchRowBinding firstPanelBinding;

  @NonNull
  public final SwitchRowBinding secondPanelBinding;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A ToolbarRelativeBinding, so its fields reach into a further nested layout.
   */
  @NonNull
  public final ToolbarRelativeBinding actionBinding;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  /**
   * Only stores what it is given. The NonNull annotations state that callers pass no null, but
   * nothing here checks it.
   */
  public ConstraintCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull SwitchRowBinding2 firstItemBinding,
      @NonNull SwitchRowBinding2 secondItemBinding,
      @NonNull SwitchRowBinding2 thirdItemBinding,
      @NonNull SwitchRowBinding2 fourthItemBinding,
      @NonNull SwitchRowBinding firstPanelBinding, @NonNull SwitchRowBinding secondPanelBinding,
      @NonNull TextView captionText, @NonNull ConstraintLayout detailLayout,
      @NonNull TextView amountText, @NonNull ConstraintLayout summaryLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ToolbarRelativeBinding actionBinding,
      @NonNull TextView noteText, @NonNull TextView statusText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.firstItemBinding = firstItemBinding;
    this.secondItemBinding = secondItemBinding;
    this.thirdItemBinding = thirdItemBinding;
    this.fourthItemBinding = fourthItemBinding;
    this.firstPanelBinding = firstPanelBinding;
    this.secondPanelBinding = secondPanelBinding;
    this.captionText = captionText;
    this.detailLayout = detailLayout;
    this.amountText = amountText;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.actionBinding = actionBinding;
    this.noteText = noteText;
    this.statusText = statusText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
