/*
 * View binding for a ConstraintLayout root. It groups two LinearLayouts, a nested
 * ToolbarRelativeBinding, two RecyclerViews, a CardRootLayout and two TextViews. The nested
 * binding is held as an object rather than a view. All references are final and set only in the
 * constructor, and getRoot returns the ConstraintLayout.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A binding object rather than a view, so its views are reached through its own members.
   */
  @NonNull
  public final ToolbarRelativeBinding toolbarLayout;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final CardRootLayout cardRoot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Stores the nine arguments one to one. The caller must have found every view and built the
   * nested binding beforehand.
   */
  public ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout bottomLayout, @NonNull ToolbarRelativeBinding toolbarLayout,
      @NonNull RecyclerView leftList, @NonNull RecyclerView rightList,
      @NonNull CardRootLayout cardRoot, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.toolbarLayout = toolbarLayout;
    this.leftList = leftList;
    this.rightList = rightList;
    this.cardRoot = cardRoot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
