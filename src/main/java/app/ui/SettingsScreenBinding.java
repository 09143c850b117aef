/*
 * Holds the views of one screen as public final fields, assigned once by the constructor and never
 * changed. These are a ConstraintLayout root, a StatusView, image views, dividers, section
 * layouts, Lottie animation views, a RecyclerView, a NestedScrollView, a Toolbar and many text
 * views. getRoot returns the root, the only private field.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class SettingsScreenBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, unlike every other field here.
   */
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the binding, held as a separate reference from rootView.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Stored as a StatusView instance; nothing in this class calls it.
   */
  public final StatusView headerBinding;

  public final ImageView topIconView;

  public final ImageView backIconView;

  public final ImageView leftIconView;

  public final ImageView rightIconView;

  public final ImageView closeIconView;

  public final View topDividerView;

  public final View bottomDividerView;

  public final LinearLayout firstSectionLayout;

  public final LinearLayout secondSectionLayout;

  public final LinearLayout thirdSectionLayout;

  public final LinearLayout footerLayout;

  /**
   * The four Lottie animation views are held only as references; this class starts and stops no
   * animation.
   */
  public final LottieAnimationView firstAnimationView;

  public final LottieAnimationView secondAnimationView;

  public final LottieAnimationView thirdAnimationView;

  public final LottieAnimationView fourthAnimationView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so whoever owns the
   * binding must.
   */
  public final RecyclerView listView;

  public final View emptyView;

  public final NestedScrollView scrollView;

  /**
   * Toolbar from androidx appcompat, not android.widget.Toolbar, so callers use the appcompat API
   * with it.
   */
  public final Toolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView noteText;

  public final TextView statusText;

  public final TextView infoText;

  public final TextView warningText;

  public final TextView actionText;

  public final TextView valueText;

  public final TextView hintText;

  public final TextView footnoteText;

  public final TextView extraText;

  public final TextView buttonText;

  /**
   * footerView is a plain View and footerLayout a LinearLayout; the two are separate references.
   */
  public final View footerView;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Parameters map one to one onto the fields in declaration order with no null checks; many share
   * the type TextView, so a swapped argument compiles but binds the wrong view.
   */
  public SettingsScreenBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, StatusView headerBinding,
      ImageView topIconView, ImageView backIconView,
      ImageView leftIconView, ImageView rightIconView,
      ImageView closeIconView, View topDividerView,
      View bottomDividerView, LinearLayout firstSectionLayout,
      LinearLayout secondSectionLayout, LinearLayout thirdSectionLayout,
      LinearLayout footerLayout, LottieAnimationView firstAnimationView,
      LottieAnimationView secondAnimationView,
      LottieAnimationView thirdAnimationView,
      LottieAnimationView fourthAnimationView, RecyclerView listView,
      View emptyView, NestedScrollView scrollView, Toolbar toolbar,
      TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView noteText,
      TextView statusText, TextView infoText, TextView warningText,
      TextView actionText, TextView valueText, TextView hintText,
      TextView footnoteText, TextView extraText, TextView buttonText,
      View footerView, TextView primaryText, TextView secondaryText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.topIconView = topIconView;
    this.backIconView = backIconView;
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.closeIconView = closeIconView;
    this.topDividerView = topDividerView;
    this.bottomDividerView = bottomDividerView;
    this.firstSectionLayout = firstSectionLayout;
    this.secondSectionLayout = secondSectionLayout;
    this.thirdSectionLayout = thirdSectionLayout;
    this.footerLayout = footerLayout;
    this.firstAnimationView = firstAnimationView;
    this.secondAnimationView = secondAnimationView;
    this.thirdAnimationView = thirdAnimationView;
    this.fourthAnimationView = fourthAnimationView;
    this.listView = listView;
    this.emptyView = emptyView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.statusText = statusText;
    this.infoText = infoText;
    this.warningText = warningText;
    this.actionText = actionText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.footnoteText = footnoteText;
    this.extraText = extraText;
    this.buttonText = buttonText;
    this.footerView = footerView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Returns the same root on every call, typed as ConstraintLayout rather than View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
