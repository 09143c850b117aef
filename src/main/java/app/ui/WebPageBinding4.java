/*
 * Gives typed access to a LinearLayout-rooted screen whose views include a header
 * ConstraintLayout, five ImageViews, a title TextView, a plain View and a WebView. Each field is
 * final and set once by the constructor in parameter order. getRoot returns the LinearLayout so
 * the whole screen can be set as content.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding4 implements ViewBinding {
    private final LinearLayout rootView;

  public final ConstraintLayout headerView;

  public final ImageView closeBtn;

  public final ImageView btnAppTitle;

  public final ImageView swipeArea;

  public final ImageView btnLogo;

  public final ImageView spinnerShowMoreMenu;

  public final TextView appTitle;

  public final View dividerHeaderView;

  /**
   * The WebView is exposed directly, so page loading and its settings are left to the code holding
   * this binding.
   */
  public final WebView webView;
    public WebPageBinding4(LinearLayout rootView, ConstraintLayout headerView,
        ImageView closeBtn, ImageView btnAppTitle, ImageView swipeArea,
        ImageView btnLogo, ImageView spinnerShowMoreMenu,
        TextView appTitle, View dividerHeaderView, WebView webView) {
      this.rootView = rootView;
      this.headerView = headerView;
      this.closeBtn = closeBtn;
      this.btnAppTitle = btnAppTitle;
      this.swipeArea = swipeArea;
      this.btnLogo = btnLogo;
      this.spinnerShowMoreMenu = spinnerShowMoreMenu;
      this.appTitle = appTitle;
      this.dividerHeaderView = dividerHeaderView;
      this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
