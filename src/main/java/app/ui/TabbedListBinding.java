/*
 * Gathers the views of a tabbed list screen: a StatusView toolbar, a TabLayout, a RecyclerView for
 * the list, a CardRootLayout and a plain View. They sit under a ConstraintLayout root, which
 * getRoot returns.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabbedListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final StatusView listToolbar;

  /**
   * A RecyclerView needs an adapter and a layout manager before it shows items; this class sets
   * neither.
   */
  public final RecyclerView rvBenefitList;

  public final CardRootLayout handleErrorView;

  public final TabLayout tabLayout;

  public final TextView textView3;

  /**
   * Typed only as View, with no behaviour beyond what the base class provides.
   */
  public final View bottomShadowView;

  public TabbedListBinding(ConstraintLayout rootView,
      StatusView listToolbar, RecyclerView rvBenefitList,
      CardRootLayout handleErrorView, TabLayout tabLayout,
      TextView textView3, View bottomShadowView) {
    this.rootView = rootView;
    this.listToolbar = listToolbar;
    this.rvBenefitList = rvBenefitList;
    this.handleErrorView = handleErrorView;
    this.tabLayout = tabLayout;
    this.textView3 = textView3;
    this.bottomShadowView = bottomShadowView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
