/*
 * Keeps typed references to a detail screen's views: a ConstraintLayout root, nested layouts, a
 * NestedScrollView, a Lottie animation view, several text views and a nested
 * ToolbarRelativeBinding. Every reference is final and set only in the constructor, and getRoot
 * hands back the root as a ConstraintLayout.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class DetailBinding3 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout backLayout;

  /**
   * bodyLayout and buttonLayout share the root's type, so at call sites only the field name tells
   * them apart.
   */
  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout buttonLayout;

  public final ImageView detailIcon;

  /**
   * A LottieAnimationView, so it can play Lottie animations rather than show only a static image.
   */
  public final LottieAnimationView detailImage;

  public final NestedScrollView scrollView;

  /**
   * A nested binding; its getRoot gives the included layout's top view.
   */
  public final ToolbarRelativeBinding statusInclude;

  public final LinearLayout actionLayout;

  public final TextView detailNameText;

  public final TextView detailSubtext;

  public final TextView detailTitleText;

  public final TextView finalDueText;

  public final TextView codeText;

  public final TextView expectedAmountText;

  /**
   * Takes fifteen arguments in field order. The six trailing TextViews share one type, so only the
   * caller keeps their order right.
   */
  public DetailBinding3(ConstraintLayout rootView, LinearLayout backLayout,
      ConstraintLayout bodyLayout, ConstraintLayout buttonLayout,
      ImageView detailIcon, LottieAnimationView detailImage,
      NestedScrollView scrollView, ToolbarRelativeBinding statusInclude,
      LinearLayout actionLayout, TextView detailNameText,
      TextView detailSubtext, TextView detailTitleText,
      TextView finalDueText, TextView codeText,
      TextView expectedAmountText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.bodyLayout = bodyLayout;
    this.buttonLayout = buttonLayout;
    this.detailIcon = detailIcon;
    this.detailImage = detailImage;
    this.scrollView = scrollView;
    this.statusInclude = statusInclude;
    this.actionLayout = actionLayout;
    this.detailNameText = detailNameText;
    this.detailSubtext = detailSubtext;
    this.detailTitleText = detailTitleText;
    this.finalDueText = finalDueText;
    this.codeText = codeText;
    this.expectedAmountText = expectedAmountText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
