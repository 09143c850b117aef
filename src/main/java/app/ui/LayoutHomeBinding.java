/*
 * Holds typed references to the views of a home layout built around a CoordinatorLayout with an
 * AppBarLayout, a CollapsingToolbarLayout and a Toolbar, plus a ViewPager2 and assorted text and
 * divider views, all under a ConstraintLayout root. Some fields hold app types (StatusView,
 * CustomTabLayout and a nested ShimmerCardsBinding) rather than framework views. The constructor
 * only stores what it is given, so every reference is final and must be non-null.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout navPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as StatusView, a view class rather than a ViewBinding, so it is used directly as a view.
   */
  @NonNull
  public final StatusView headerBinding;

  @NonNull
  public final CustomTabLayout headerPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * A ShimmerCardsBinding held as a whole, so its views are reached through its own fields.
   */
  @NonNull
  public final ShimmerCardsBinding contentPanel;

  @NonNull
  public final View dividerView;

  /**
   * ViewPager2 shows no pages until a caller sets an adapter; this class never sets one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View shadowView;

  /**
   * Arguments are matched by position only, so swapping two views of the same type, such as the
   * three TextViews or the two plain Views, compiles but binds the wrong view to each field.
   */
  public LayoutHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout navPanel,
      @NonNull ConstraintLayout contentLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinator, @NonNull StatusView headerBinding,
      @NonNull CustomTabLayout headerPanel, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull ShimmerCardsBinding contentPanel, @NonNull View dividerView, @NonNull ViewPager2 viewPager,
      @NonNull View shadowView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.navPanel = navPanel;
    this.contentLayout = contentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.headerBinding = headerBinding;
    this.headerPanel = headerPanel;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.contentPanel = contentPanel;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
