/*
 * Holds the two child views of a panel layout, a StatusView header and a ListScreenBinding6
 * footer, under a RelativeLayout root that getRoot returns. All three are set once in the
 * constructor.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A class for binding the view by using ViewBinding.
 */
public final class PanelBinding4 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusView headerView;

  @NonNull
  public final ListScreenBinding6 footerView;

  public PanelBinding4(@NonNull RelativeLayout rootView, @NonNull StatusView headerView,
      @NonNull ListScreenBinding6 footerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
