/*
 * Groups the views of a detail row layout: a nested ToolbarRelativeBinding header and six text
 * views under a LinearLayout root. The constructor stores every reference in a final field, so a
 * binding stays tied to one inflated view tree for its whole life. getRoot returns the
 * LinearLayout.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A class for binding the view by using ViewBinding.
 */
public final class DetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header is held as its own binding object rather than as a single view.
   */
  @NonNull
  public final ToolbarRelativeBinding headerBinding;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  public DetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarRelativeBinding headerBinding, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
