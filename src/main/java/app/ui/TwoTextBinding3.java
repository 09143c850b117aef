/*
 * Binds two TextViews, where the first is itself the root returned by getRoot. That root is a
 * single TextView rather than a layout container.
 */
package app.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding3 implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView secondaryTextView;

  public TwoTextBinding3(@NonNull TextView rootView, @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
