/*
 * View binding whose root is a CardRootLayout holding a LinearLayout content area and a label
 * TextView. getRoot returns the root as CardRootLayout, so callers get that type without a cast.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding3 implements ViewBinding {
  @NonNull
  private final CardRootLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelText;

  public ItemRowBinding3(@NonNull CardRootLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public CardRootLayout getRoot() {
    return rootView;
  }
}
