/*
 * Holds the views of a web page screen: a FrameLayout root, a LinearLayout content box, a
 * StatusView toolbar, title and subtitle text, and a WebView. The constructor only stores
 * references; it sets no WebView settings and loads no page.
 */
package app.ui;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout contentBox;

  public final StatusView pageToolbar;

  public final TextView pageTitle;

  public final TextView pageSubtitle;

  public final WebView pageWebView;

  public WebContentBinding(FrameLayout rootView, LinearLayout contentBox,
      StatusView pageToolbar, TextView pageTitle,
      TextView pageSubtitle, WebView pageWebView) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.pageToolbar = pageToolbar;
    this.pageTitle = pageTitle;
    this.pageSubtitle = pageSubtitle;
    this.pageWebView = pageWebView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
