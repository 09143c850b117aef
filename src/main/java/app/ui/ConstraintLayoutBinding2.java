/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout, so callers
 * reach a logo image, a card number, a due label, a tap-action row and a separator without looking
 * views up by id.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding2 implements ViewBinding {

  /**
   * Root handed out by getRoot; kept private so callers reach it only through the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutTapAction;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textDueLabel;

  @NonNull
  public final TextView textTapAction;

  @NonNull
  public final View viewRightSeparator;

  /**
   * Only stores the given views, with no lookup and no runtime null check, so callers must pass
   * each view in its matching parameter slot.
   */
  public ConstraintLayoutBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageLogo,
      @NonNull LinearLayout layoutTapAction, @NonNull TextView textCardNumber,
      @NonNull TextView textDueLabel, @NonNull TextView textTapAction,
      @NonNull View viewRightSeparator) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageLogo = imageLogo;
    this.layoutTapAction = layoutTapAction;
    this.textCardNumber = textCardNumber;
    this.textDueLabel = textDueLabel;
    this.textTapAction = textTapAction;
    this.viewRightSeparator = viewRightSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged; every public field is set once in the constructor and
    // never replaced.
    return rootView;
  }

}
