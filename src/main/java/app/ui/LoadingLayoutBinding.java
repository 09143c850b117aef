/*
 * Holds the views of a loading screen rooted at a ConstraintLayout: a Lottie animation, an
 * ObservableScrollView, two text views, a panel and a divider. Every field is final and set only
 * by the constructor, so the binding never changes once built.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ObservableScrollView progressView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * Stores views that were already found in the layout; it does no lookup or checking of its own.
   */
  public LoadingLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout contentPanel, @NonNull LottieAnimationView animationView,
      @NonNull ObservableScrollView progressView, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.contentPanel = contentPanel;
    this.animationView = animationView;
    this.progressView = progressView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
  }

  /**
   * Returns the root layout given to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
