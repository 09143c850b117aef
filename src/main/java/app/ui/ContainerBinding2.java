/*
 * Wraps a LinearLayout row and finds its label text view itself, unlike bindings that receive
 * their views as arguments.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  /** The row's message (the popup row that PopupViewHolder binds). */
  public final TextView labelText;

  /**
   * findViewById returns null when the layout lacks that id, which leaves labelText null.
   */
  public ContainerBinding2(LinearLayout rootView) {
    this.rootView = rootView;
    this.labelText = rootView.findViewById(com.garvario.mymobione.R.id.label_text);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
