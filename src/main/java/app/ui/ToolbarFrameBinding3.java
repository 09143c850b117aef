/*
 * Ties a LinearLayout root to a FrameLayout content area, a Toolbar and a nested TagGroupBinding.
 * All are final constructor arguments. Callers read the public fields, and getRoot returns the
 * outer LinearLayout, not the nested binding's root.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarFrameBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TagGroupBinding contentBinding;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarFrameBinding3(@NonNull LinearLayout rootLayout, @NonNull FrameLayout contentFrame,
      @NonNull TagGroupBinding contentBinding, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.contentBinding = contentBinding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

}
