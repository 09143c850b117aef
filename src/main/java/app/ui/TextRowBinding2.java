/*
 * Binding for a LinearLayout row that holds a single text view, tvCheck, set once by the
 * constructor.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCheck;

  public TextRowBinding2(LinearLayout rootView, TextView tvCheck) {
    this.rootView = rootView;
    this.tvCheck = tvCheck;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
