/*
 * Groups the views of a screen rooted at a RelativeLayout: buttons, panels, text views, an
 * ObservableScrollView, a PointInfoView and a divider. Three fields, toolbar, contentView and
 * headerView, hold nested binding objects rather than views, so their own views are reached
 * through them. Every field is final and assigned once in the constructor, and getRoot hands back
 * the root given there.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final PairTextBinding toolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WrapperBinding contentView;

  @NonNull
  public final PointInfoView footerView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * A second RelativeLayout, distinct from the private root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ObservableScrollView progressView;

  @NonNull
  public final DetailBinding2 headerView;

  @NonNull
  public final View divider;

  /**
   * Each argument goes into the field of the same name; two ImageButtons, two LinearLayouts and
   * three TextViews share types, so swapping two of the same type still compiles and binds the
   * wrong view.
   */
  public MainLayoutBinding2(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull PairTextBinding toolbar, @NonNull ConstraintLayout container,
      @NonNull WrapperBinding contentView, @NonNull PointInfoView footerView,
      @NonNull ImageButton backButton, @NonNull ImageButton closeButton,
      @NonNull LinearLayout topPanel, @NonNull LinearLayout bottomPanel,
      @NonNull RelativeLayout overlayLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView messageText,
      @NonNull ObservableScrollView progressView, @NonNull DetailBinding2 headerView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbar = toolbar;
    this.container = container;
    this.contentView = contentView;
    this.footerView = footerView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.overlayLayout = overlayLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.progressView = progressView;
    this.headerView = headerView;
    this.divider = divider;
  }

  /**
   * The root is the only private field, so callers reach it only through this method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
