/*
 * Holds final references to the views of one screen layout, so callers reach each view as a field
 * rather than by lookup. The layout combines ConstraintLayout, LinearLayout and FrameLayout
 * groups, a NestedScrollView, a RecyclerView, a Toolbar, text and image views, a divider, and two
 * custom views typed StatusView and CardRootLayout. Every reference is set once in the
 * constructor, and getRoot returns the outermost LinearLayout.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the views of one layout.
 */
public final class DetailLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final StatusView listBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CardRootLayout scrollBinding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are grouped by view type rather than in field declaration order, and many share a
   * type such as TextView or ImageView. Passing two same-typed views in swapped positions still
   * compiles but binds each field to the wrong view, so callers must follow this exact order.
   */
  public DetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull FrameLayout containerFrame, @NonNull ImageView avatarImage,
      @NonNull ImageView iconImage, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull StatusView listBinding,
      @NonNull RecyclerView recyclerView, @NonNull CardRootLayout scrollBinding,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView countText, @NonNull TextView statusText,
      @NonNull TextView priceText, @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.containerFrame = containerFrame;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.emptyLayout = emptyLayout;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.listBinding = listBinding;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
    this.scrollBinding = scrollBinding;
    this.scrollView = scrollView;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Returns the LinearLayout passed first to the constructor; the narrower return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
