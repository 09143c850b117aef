/*
 * Binding whose root is a Toolbar, holding a header title, a toolbar reference and a nested
 * binding for the content layout.
 */
package app.ui;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding4 implements ViewBinding {
  private final Toolbar rootView;

  /**
   * A nested binding, not a view; reach its views through that binding's own fields or its root.
   */
  public final ShimmerListBinding3 contentLayout;

  public final Toolbar toolbar;

  public final TextView tvHeaderTitle;

  public ToolbarBinding4(Toolbar rootView, ShimmerListBinding3 contentLayout,
      Toolbar toolbar, TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }
}
