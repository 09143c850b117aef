/*
 * View binding whose root is a plain View with no child references. The constructor stores that
 * view and getRoot returns it.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOnlyBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  public ViewOnlyBinding2(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
