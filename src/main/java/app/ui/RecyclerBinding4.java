/*
 * Holds a LinearLayout root, the binding of an embedded ToolbarRelativeBinding layout, a
 * RecyclerView and a TextView, so callers reach each part directly.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view, so its own fields give access to the embedded layout's
   * views.
   */
  @NonNull
  public final ToolbarRelativeBinding contentBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public RecyclerBinding4(@NonNull LinearLayout rootView,
      @NonNull ToolbarRelativeBinding contentBinding, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not the embedded binding's root.
    return rootView;
  }
}
