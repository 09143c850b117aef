/*
 * Holds a summary block's discount, tax and total TextViews, a separator and an inner
 * LinearLayout, all reached through final fields set once in the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView totalText;

  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View separator;

  public SummaryBinding3(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView discountText, @NonNull TextView taxText, @NonNull TextView totalText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.discountText = discountText;
    this.taxText = taxText;
    this.totalText = totalText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
