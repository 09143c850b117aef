/*
 * Typed view holder for a LinearLayout root with an icon, a header, a RecyclerView list, an
 * empty-state layout and one nested binding. The constructor only stores the given references,
 * which stay fixed for the binding's lifetime, and getRoot returns the root view.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding3 implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView iconImage;

  public final LinearLayout headerLayout;

  public final RecyclerView itemList;

  public final RelativeLayout emptyLayout;

  /**
   * Nested binding for an included layout; its own views are reached through this field.
   */
  public final RelativeBinding2 includedBinding;

  public RecyclerBinding3(LinearLayout rootView, ImageView iconImage,
      LinearLayout headerLayout, RecyclerView itemList,
      RelativeLayout emptyLayout, RelativeBinding2 includedBinding) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.emptyLayout = emptyLayout;
    this.includedBinding = includedBinding;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
