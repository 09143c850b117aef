/*
 * Binds a LinearLayout root that holds a content LinearLayout, a ScrollView and a WebView; getRoot
 * returns the root, and nothing here configures or loads the WebView.
 */
package app.ui;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final ScrollView scrollView;

  public final WebView pageWebView;

  public WebPageBinding(LinearLayout rootView, LinearLayout contentLayout,
      ScrollView scrollView, WebView pageWebView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.pageWebView = pageWebView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
