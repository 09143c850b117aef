/*
 * View binding for a RelativeLayout root that holds a LinearLayout container and two nested
 * bindings, one for an action bar and one for a toolbar. The constructor stores all four
 * references, and getRoot returns the RelativeLayout.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Both nested entries are binding objects rather than views, so their views are reached through
   * their own fields.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final ToolbarRelativeBinding toolbarLayout;

  public RelativeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull ActionBarBinding actionBar, @NonNull ToolbarRelativeBinding toolbarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.actionBar = actionBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
