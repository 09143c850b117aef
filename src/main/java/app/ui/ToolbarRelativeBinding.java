/*
 * Holds a RelativeLayout root and a Toolbar, both fixed at construction. The Toolbar is a public
 * field, and the RelativeLayout comes back from getRoot.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarRelativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarRelativeBinding(@NonNull RelativeLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

}
