/*
 * Bundles the views of a panel layout under a RelativeLayout root. The constructor takes every
 * reference once, the public final fields hand them out, and getRoot supplies the root to whoever
 * attaches the layout. Besides plain widgets, it holds three members of app-defined types:
 * WebPageBinding3, StatusView and ToolbarBinding.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PanelBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final WebPageBinding3 contentPanel;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StatusView sideMenu;

  @NonNull
  public final ToolbarBinding footer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  public PanelBinding3(@NonNull RelativeLayout rootView, @NonNull FrameLayout leftPanel,
      @NonNull FrameLayout rightPanel, @NonNull LinearLayout listContainer,
      @NonNull WebPageBinding3 contentPanel, @NonNull RelativeLayout bottomBar,
      @NonNull ScrollView scrollView, @NonNull StatusView sideMenu, @NonNull ToolbarBinding footer,
      @NonNull TextView headerText, @NonNull TextView footerText) {
    // The @NonNull marks are not checked here, so a null argument is stored as is and fails only
    // later, when that field is used.
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.listContainer = listContainer;
    this.contentPanel = contentPanel;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.sideMenu = sideMenu;
    this.footer = footer;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  /**
   * The covariant return lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
