/*
 * Holds the views of a screen built on a ConstraintLayout root: an app bar, a pager with its tab
 * layout, a fragment container, a coordinator layout, a status view for the toolbar area and a
 * bottom bar. Each is a final field set once in the constructor, and getRoot returns the root for
 * attaching the screen.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public final class ExchangeHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final StatementCreditView bottomBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * layoutBottom and toolbar are typed as ContentBinding2 and ToolbarRelativeBinding rather than
   * as plain views.
   */
  @NonNull
  public final ContentBinding2 layoutBottom;

  @NonNull
  public final StatusView layoutToolbar;

  @NonNull
  public final ViewPagerTabLayout tabLayout;

  @NonNull
  public final ToolbarRelativeBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ExchangeHostBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull StatementCreditView bottomBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ContentBinding2 layoutBottom,
      @NonNull StatusView layoutToolbar, @NonNull ViewPagerTabLayout tabLayout,
      @NonNull ToolbarRelativeBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
