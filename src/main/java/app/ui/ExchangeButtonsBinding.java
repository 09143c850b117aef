/*
 * Holds the root layout and its two child views so callers can reach them through fields instead
 * of looking each one up by id.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExchangeButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  /**
   * Stores the given views as they are, and getRoot returns this same root.
   */
  public ExchangeButtonsBinding(@NonNull LinearLayout rootView, @NonNull View first,
      @NonNull View second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
