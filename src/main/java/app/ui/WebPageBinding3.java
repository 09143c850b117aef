/*
 * Holds a LinearLayout root, an inner LinearLayout, six text views and a WebView as public final
 * fields set once by the constructor; getRoot returns the root.
 */
package app.ui;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding3 implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView authorText;

  public final TextView tagText;

  public final TextView footerText;

  /**
   * Kept only as a reference; the binding loads nothing and changes no settings on it.
   */
  public final WebView contentWebView;

  /**
   * Arguments go to the fields of the same name in order, with no null checks, so swapped TextView
   * arguments compile but bind the wrong views.
   */
  public WebPageBinding3(LinearLayout rootView, LinearLayout bottomLayout,
      TextView titleText, TextView subtitleText, TextView dateText,
      TextView authorText, TextView tagText, TextView footerText,
      WebView contentWebView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.tagText = tagText;
    this.footerText = footerText;
    this.contentWebView = contentWebView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
