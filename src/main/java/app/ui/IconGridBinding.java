/*
 * Holds final references to a grid layout made of six LinearLayout rows, six icons, five labels
 * and two dividers. There is no sixth label field, so code that loops over labels must stop at
 * five. Every reference is set once in the constructor, and getRoot returns the outer
 * LinearLayout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding the views of one layout.
 */
public final class IconGridBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final View topDivider;

  /**
   * Arguments come in type groups: dividers, icons, rows, then labels, each group in first-to-last
   * order. A same-typed argument in the wrong slot still compiles, so the order must match
   * exactly.
   */
  public IconGridBinding(@NonNull LinearLayout rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
      @NonNull ImageView sixthIcon, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull LinearLayout fourthRow, @NonNull LinearLayout fifthRow,
      @NonNull LinearLayout sixthRow, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.fifthLabel = fifthLabel;
    this.fifthIcon = fifthIcon;
    this.fifthRow = fifthRow;
    this.firstLabel = firstLabel;
    this.firstIcon = firstIcon;
    this.firstRow = firstRow;
    this.fourthLabel = fourthLabel;
    this.fourthIcon = fourthIcon;
    this.fourthRow = fourthRow;
    this.secondLabel = secondLabel;
    this.secondIcon = secondIcon;
    this.secondRow = secondRow;
    this.sixthIcon = sixthIcon;
    this.sixthRow = sixthRow;
    this.thirdLabel = thirdLabel;
    this.thirdIcon = thirdIcon;
    this.thirdRow = thirdRow;
    this.topDivider = topDivider;
  }

  /**
   * Returns the LinearLayout passed first to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
