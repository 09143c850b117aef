/*
 * Holds final references to the views under a ConstraintLayout root: a nested ListItemBinding3, a
 * StatusView, an ImageView, a LinearLayout container and a RecyclerView. All are set once in the
 * constructor, and getRoot returns the root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the views of one layout.
 */
public final class RecyclerLayoutBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListItemBinding3 toolbarBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView contentBinding;

  @NonNull
  public final LinearLayout container;

  /**
   * The nested binding and the StatusView come before the plain views. This parameter order
   * differs from field order, so match it when constructing.
   */
  public RecyclerLayoutBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ListItemBinding3 toolbarBinding, @NonNull StatusView contentBinding,
      @NonNull ImageView imageView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.contentBinding = contentBinding;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
