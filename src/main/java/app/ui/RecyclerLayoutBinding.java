/*
 * Holds a ConstraintLayout root and five child views, set once in the constructor: a content
 * layout, a RecyclerView, a StatusView header, and title and detail texts. getRoot returns the
 * root, and the others are read through public final fields.
 */
package app.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A StatusView instance, exposed directly rather than as a nested binding.
   */
  @NonNull
  public final StatusView headerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull StatusView headerBinding, @NonNull TextView titleText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
