/*
 * Wraps a single CardRootLayout as a ViewBinding with no child fields; getRoot returns it as
 * given.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

public final class WrapperBinding2 implements ViewBinding {
  private final CardRootLayout rootView;

  public WrapperBinding2(CardRootLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public CardRootLayout getRoot() {
    return rootView;
  }
}
