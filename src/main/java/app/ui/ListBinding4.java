/*
 * Keeps direct references to the views of a ConstraintLayout-rooted layout, a RecyclerView and two
 * text views, so callers reach them without repeated lookups. getRoot returns the outer layout for
 * use as the content view.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListBinding4 implements ViewBinding {
    private final ConstraintLayout rootView;
  public final RecyclerView recyclerView;
  public final TextView titleTextView;
  public final TextView descriptionTextView;
    public ListBinding4(ConstraintLayout rootView, RecyclerView recyclerView,
        TextView titleTextView, TextView descriptionTextView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.titleTextView = titleTextView;
      this.descriptionTextView = descriptionTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
