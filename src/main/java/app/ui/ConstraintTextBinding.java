/*
 * Holds the views of one ConstraintLayout-rooted layout so callers reach them as fields instead of
 * looking each one up. The constructor only stores the references it is given, and getRoot returns
 * the root for attaching to a parent or returning as a view.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ListItemBinding4 leadingBinding;

  public final CardRootLayout trailingBinding;

  public final TextView labelText;

  public final TextView valueText;

  public ConstraintTextBinding(ConstraintLayout rootView,
      ListItemBinding4 leadingBinding, CardRootLayout trailingBinding,
      TextView labelText, TextView valueText) {
    this.rootView = rootView;
    this.leadingBinding = leadingBinding;
    this.trailingBinding = trailingBinding;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
