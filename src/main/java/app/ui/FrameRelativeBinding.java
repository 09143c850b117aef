/*
 * Gives typed access to a RelativeLayout root holding a frame container, a separator view and two
 * nested bindings. The constructor stores the references unchanged, and getRoot returns the root.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRelativeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout frameContainer;

  /**
   * A binding of its own for an included layout, so that layout's views are reached through it
   * rather than as direct fields here.
   */
  public final ToolbarRelativeBinding includedBinding;

  public final View separatorView;

  public final ChannelPanelBinding innerBinding;

  public FrameRelativeBinding(RelativeLayout rootView,
      FrameLayout frameContainer, ToolbarRelativeBinding includedBinding,
      View separatorView, ChannelPanelBinding innerBinding) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.includedBinding = includedBinding;
    this.separatorView = separatorView;
    this.innerBinding = innerBinding;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
