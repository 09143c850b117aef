/*
 * Collects the views of a list screen layout: a StatusView toolbar, cancel and confirm buttons, a
 * RecyclerView, LinearLayout and RelativeLayout containers, a progress bar, a bottom bar, a nested
 * ToolbarBinding and two text views. Each reference is passed to the constructor and stored in a
 * final field. getRoot returns the ConstraintLayout root.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A class for binding the view by using ViewBinding.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The toolbar is the custom StatusView type rather than a plain Android widget.
   */
  @NonNull
  public final StatusView toolbar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * This is a second ConstraintLayout, separate from the private root.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ToolbarBinding footerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Takes thirteen views in a fixed order. Swapping two arguments of the same type, such as the
   * two buttons or the two TextViews, would still compile but would bind the wrong views.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull StatusView toolbar,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull RecyclerView listView, @NonNull LinearLayout emptyContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout loadingContainer,
      @NonNull ConstraintLayout bottomBar, @NonNull ToolbarBinding footerBinding,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.listView = listView;
    this.emptyContainer = emptyContainer;
    this.progressBar = progressBar;
    this.loadingContainer = loadingContainer;
    this.bottomBar = bottomBar;
    this.footerBinding = footerBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
