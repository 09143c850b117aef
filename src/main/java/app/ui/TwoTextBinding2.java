/*
 * Holds a LinearLayout root and two TextViews inside it, so callers set both texts without looking
 * the views up.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstView;

  @NonNull
  public final TextView secondView;

  /**
   * Stores the three references as given, without inflating or checking anything.
   */
  public TwoTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView firstView,
      @NonNull TextView secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed in.
    return rootView;
  }
}
