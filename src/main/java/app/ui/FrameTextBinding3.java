/*
 * Pairs a FrameLayout root with one TextView for direct field access. Both are set once in the
 * constructor, and getRoot returns the FrameLayout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView titleView;

  public FrameTextBinding3(@NonNull FrameLayout rootLayout, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

}
