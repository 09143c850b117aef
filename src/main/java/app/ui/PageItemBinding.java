/*
 * Keeps final references to the views of an item layout rooted in a ConstraintLayout: a shaped
 * image, a plain View, a CardRootLayout container and four text labels. Every field is assigned
 * once in the constructor and never changes. getRoot returns the ConstraintLayout so the whole
 * item can be attached or recycled as one view.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class PageItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
  public final ShapeableImageView decorationImageView;
  public final View ribbonLine;
  public final CardRootLayout entryContainer;
  public final TextView dateLabel;
  public final TextView hintLabel;
  public final TextView countLabel;
  public final TextView statusLabel;
    public PageItemBinding(ConstraintLayout rootView, ShapeableImageView decorationImageView,
        View ribbonLine, CardRootLayout entryContainer, TextView dateLabel,
        TextView hintLabel, TextView countLabel, TextView statusLabel) {
      this.rootView = rootView;
      this.decorationImageView = decorationImageView;
      this.ribbonLine = ribbonLine;
      this.entryContainer = entryContainer;
      this.dateLabel = dateLabel;
      this.hintLabel = hintLabel;
      this.countLabel = countLabel;
      this.statusLabel = statusLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
