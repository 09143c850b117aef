/*
 * Holds the views of a swipeable list item: three image views, a SwipeLayout from the daimajia
 * swipe library, several LinearLayout and RelativeLayout containers, and four text views. All are
 * assigned once in the constructor, and getRoot returns the outer LinearLayout. Callers reach each
 * view through its public final field.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * A class for binding the view by using ViewBinding.
 */
public final class SwipeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * This is a library widget; this class sets up none of its swipe behaviour and only holds the
   * reference.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * Takes fourteen views in a fixed order. The ImageViews, TextViews and containers share types,
   * so argument order is the only thing that ties each field to the right view.
   */
  public SwipeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView statusIcon,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout rightPanel, @NonNull LinearLayout actionsLayout,
      @NonNull LinearLayout detailsLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView amountText,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.actionsLayout = actionsLayout;
    this.detailsLayout = detailsLayout;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
