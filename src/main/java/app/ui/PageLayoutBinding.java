/*
 * View binding for a ConstraintLayout page with many parts: an action Button, a nested content
 * ConstraintLayout, a StatusView, a FrameLayout with an ImageView, five LinearLayouts, a
 * RecyclerView inside or beside an OverScrollView, nine TextViews and three plain Views. It does
 * no inflation or lookup itself. The constructor only copies the twenty-five given references into
 * final fields, and getRoot returns the outer ConstraintLayout.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PageLayoutBinding implements ViewBinding {
  /**
   * The root stays private so that getRoot is the only way to reach it, and it is returned typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A custom view type, held as its own class so callers can use its API directly.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView listView;

  /**
   * Held as OverScrollView rather than a plain ScrollView, so callers get the custom type without
   * a cast.
   */
  @NonNull
  public final OverScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  @NonNull
  public final TextView line3Text;

  @NonNull
  public final TextView line4Text;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView noteText;

  /**
   * Typed as View because the binding only needs a reference to these views, not any widget API.
   */
  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  /**
   * The parameters follow the same order as the fields. A caller that swaps two views of the same
   * type, such as two TextViews, compiles without error but binds the wrong views.
   */
  public PageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull StatusView statusView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout middleLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RecyclerView listView,
      @NonNull OverScrollView scrollView, @NonNull TextView titleText, @NonNull TextView descText,
      @NonNull TextView infoText, @NonNull TextView line1Text, @NonNull TextView line2Text,
      @NonNull TextView line3Text, @NonNull TextView line4Text, @NonNull TextView footerText,
      @NonNull TextView noteText, @NonNull View dividerA, @NonNull View dividerB,
      @NonNull View dividerC) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.listView = listView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descText = descText;
    this.infoText = infoText;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
    this.line3Text = line3Text;
    this.line4Text = line4Text;
    this.footerText = footerText;
    this.noteText = noteText;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
  }

  /**
   * Satisfies ViewBinding by returning the root that was stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
