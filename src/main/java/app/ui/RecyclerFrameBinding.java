/*
 * Holds final references to a FrameLayout root, a LinearLayout container, a RecyclerView and a
 * StatusView, all set once in the constructor; getRoot returns the FrameLayout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the views of one layout.
 */
public final class RecyclerFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusView recyclerBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Constructor order (container, recyclerView, recyclerBinding) differs from field order, so
   * callers must follow the constructor.
   */
  public RecyclerFrameBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull StatusView recyclerBinding) {
    this.rootView = rootView;
    this.recyclerBinding = recyclerBinding;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
