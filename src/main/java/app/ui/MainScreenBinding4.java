package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding4 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShimmerBinding3 bannerView;

  @NonNull
  public final IrregularShadowLayout bottomSheet;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout topRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final DetailBinding9 mainPanel;

  @NonNull
  public final CardRootLayout listView;

  @NonNull
  public final StatusView pager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewPagerTabLayout recyclerView;

  @NonNull
  public final ToolbarBinding4 tabStrip;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  public MainScreenBinding4(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ShimmerBinding3 bannerView, @NonNull IrregularShadowLayout bottomSheet,
      @NonNull ImageView logoImage, @NonNull ImageView avatarImage, @NonNull LinearLayout topRow,
      @NonNull LinearLayout actionRow, @NonNull LinearLayout buttonRow,
      @NonNull LinearLayout footerRow, @NonNull DetailBinding9 mainPanel,
      @NonNull CardRootLayout listView, @NonNull StatusView pager,
      @NonNull NestedScrollView scrollView, @NonNull ViewPagerTabLayout recyclerView,
      @NonNull ToolbarBinding4 tabStrip, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull TextView detailText, @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.bannerView = bannerView;
    this.bottomSheet = bottomSheet;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.topRow = topRow;
    this.actionRow = actionRow;
    this.buttonRow = buttonRow;
    this.footerRow = footerRow;
    this.mainPanel = mainPanel;
    this.listView = listView;
    this.pager = pager;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.tabStrip = tabStrip;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.detailText = detailText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
