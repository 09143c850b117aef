/*
 * View binding for a LinearLayout root that holds a FrameLayout container, a nested
 * TagGroupBinding and an AndroidX Toolbar. All four references are set once in the constructor.
 * getRoot returns the LinearLayout, while the toolbar field gives direct access for callers that
 * need to set it up.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TagGroupBinding tagGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views and the nested binding as given, without any lookup.
   */
  public ToolbarLayoutBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TagGroupBinding tagGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
