/*
 * Holds direct references to a FrameLayout root, a separator view and five TextViews, so callers
 * reach them as fields. All are passed to the constructor and never reassigned. getRoot returns
 * the FrameLayout, as the ViewBinding interface requires.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding11 implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView labelViewA;

  @NonNull
  public final TextView labelViewB;

  @NonNull
  public final TextView labelViewC;

  @NonNull
  public final TextView labelViewD;

  @NonNull
  public final TextView labelViewE;

  public DetailBinding11(@NonNull FrameLayout rootLayout, @NonNull View separatorView,
      @NonNull TextView labelViewA, @NonNull TextView labelViewB, @NonNull TextView labelViewC,
      @NonNull TextView labelViewD, @NonNull TextView labelViewE) {
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.labelViewA = labelViewA;
    this.labelViewB = labelViewB;
    this.labelViewC = labelViewC;
    this.labelViewD = labelViewD;
    this.labelViewE = labelViewE;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

}
