/*
 * Keeps the views of a list screen: header, list and footer LinearLayouts, a RecyclerView and five
 * TextViews, all under a LinearLayout root that getRoot returns. The constructor stores each
 * reference once in a final field.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding6 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * A RecyclerView lays out no items until a caller gives it a layout manager and an adapter; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  /**
   * The five TextView parameters sit side by side, so a caller that passes them in a different
   * order gets mislabelled fields with no compile error.
   */
  public ListScreenBinding6(@NonNull LinearLayout rootView, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView actionText,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView emptyText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
