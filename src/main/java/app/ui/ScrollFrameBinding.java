/*
 * Holds a FrameLayout root with a ScrollView and three TextViews for header, body and footer text.
 * The constructor stores each reference once, and getRoot returns the root so that code knowing
 * only the ViewBinding interface can reach the layout.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScrollFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  public ScrollFrameBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView,
      @NonNull TextView headerText, @NonNull TextView bodyText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
