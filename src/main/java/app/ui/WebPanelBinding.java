/*
 * Keeps direct references to a LinearLayout-rooted layout holding header and body layouts, a logo
 * ImageView, an embedded PanelBinding2, a ScrollView, a TextView, a spacer View and a WebView, so
 * callers reach each without lookups.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * A binding rather than a view, giving access to the embedded layout's own views through its
   * fields.
   */
  @NonNull
  public final PanelBinding2 panelBinding;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final WebView webView;

  /**
   * Assigns the ten arguments to their matching final fields and does nothing else; no view is
   * inflated, searched or configured here.
   */
  public WebPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView logoView,
      @NonNull LinearLayout bodyLayout, @NonNull PanelBinding2 panelBinding,
      @NonNull ScrollView scrollView, @NonNull TextView messageView, @NonNull View spacerView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.containerLayout = containerLayout;
    this.logoView = logoView;
    this.bodyLayout = bodyLayout;
    this.panelBinding = panelBinding;
    this.scrollView = scrollView;
    this.messageView = messageView;
    this.spacerView = spacerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout given as rootView.
    return rootView;
  }
}
