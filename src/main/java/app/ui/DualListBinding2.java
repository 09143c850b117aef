/*
 * View binding for a layout rooted in a LinearLayout. It holds a ConstraintLayout around two
 * RecyclerViews, each with its own title TextView, plus an overall title and a footer
 * LinearLayout. Every reference is set once in the constructor and stays fixed after that. getRoot
 * returns the outer LinearLayout to meet the ViewBinding contract.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualListBinding2 implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightTitle;

  /**
   * Views are stored exactly as passed and no lookup happens here, so the caller must supply views
   * that were already found.
   */
  public DualListBinding2(@NonNull LinearLayout rootView, @NonNull ConstraintLayout listLayout,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView leftList,
      @NonNull RecyclerView rightList, @NonNull TextView titleText, @NonNull TextView leftTitle,
      @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.leftList = leftList;
    this.rightList = rightList;
    this.titleText = titleText;
    this.leftTitle = leftTitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
