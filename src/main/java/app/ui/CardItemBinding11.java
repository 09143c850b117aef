/*
 * Holds typed references to the views of one card layout, so callers reach them through fields
 * instead of repeated lookups. The constructor receives every view already found and stores each
 * one in a final field, so the set of views cannot change after construction. getRoot returns the
 * outer LinearLayout, which is the view a caller attaches to a parent.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding11 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView noteText;

  /**
   * A nested binding, not a view, so its own views are reached through the fields of statsPanel.
   */
  @NonNull
  public final RelativeBinding2 statsPanel;

  public CardItemBinding11(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView arrowImage, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout footerLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView dateText, @NonNull TextView nameText,
      @NonNull TextView statusText, @NonNull TextView amountText, @NonNull TextView noteText,
      @NonNull RelativeBinding2 statsPanel) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.statsPanel = statsPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
