/*
 * Holds the views of a dialog-like layout under a RelativeLayout root, including a button, an
 * icon, a scrolling container and two nested objects, headerBinding and footerBinding. The
 * constructor stores each reference once, and getRoot returns the root to ViewBinding callers.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRelativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView contentScroll;

  /**
   * Typed as StatusView, while footerBinding below is the same ToolbarRelativeBinding type that
   * ConstraintCardBinding nests.
   */
  @NonNull
  public final StatusView headerBinding;

  @NonNull
  public final ToolbarRelativeBinding footerBinding;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View separatorView;

  /**
   * All twelve arguments are stored as given, with no null checks behind the annotations.
   */
  public DialogRelativeBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull View divider, @NonNull ImageView iconView, @NonNull LinearLayout container,
      @NonNull ScrollView contentScroll, @NonNull StatusView headerBinding,
      @NonNull ToolbarRelativeBinding footerBinding, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.divider = divider;
    this.iconView = iconView;
    this.container = container;
    this.contentScroll = contentScroll;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
