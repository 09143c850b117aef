package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public ContainerBinding2(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
