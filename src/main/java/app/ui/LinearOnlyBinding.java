/*
 * Wraps a single LinearLayout as a ViewBinding with no child fields; getRoot returns the layout
 * given to the constructor.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  public LinearOnlyBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
