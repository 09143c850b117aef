/*
 * Holds a LinearLayout root with a toolbar, a content frame, a body layout and a logo image. The
 * constructor only stores what it is given, the public fields never change afterwards, and getRoot
 * returns the root for attaching or display.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout contentFrame;

  public final LinearLayout bodyLayout;

  public final Toolbar toolbar;

  public final ImageView logoImage;

  public ToolbarLayoutBinding(LinearLayout rootView, FrameLayout contentFrame,
      LinearLayout bodyLayout, Toolbar toolbar, ImageView logoImage) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.bodyLayout = bodyLayout;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
