/*
 * Holds a ConstraintLayout root together with a RecyclerView and a StatusView header. The
 * constructor stores the three references once, and getRoot returns the root to ViewBinding
 * callers.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView headerBinding;

  /**
   * The annotations document non-null arguments without checking them.
   */
  public RecyclerBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull StatusView headerBinding) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
