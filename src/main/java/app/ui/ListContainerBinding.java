/*
 * Holds a LinearLayout root, a RecyclerView and a nested ToolbarRelativeBinding as final fields
 * assigned once by the constructor; getRoot returns the root.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final ToolbarRelativeBinding placeholderView;

  /**
   * Values are stored exactly as passed, without null checks.
   */
  public ListContainerBinding(LinearLayout rootView,
      RecyclerView recyclerView, ToolbarRelativeBinding placeholderView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
