/*
 * Holds direct references to the views of an action panel layout: a register button, three text
 * inputs, a logo, a progress bar, an inner content layout and a divider, with a RelativeLayout
 * root. Every field is final and set once by the constructor; nothing here inflates the layout or
 * looks up views.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionPanelBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnGoRegister;

  public final RelativeLayout contentLayout;

  public final View divider;

  public final TextInputView firstTextInput;

  public final ImageView ivLogo;

  public final ProgressBar progressBar;

  public final TextInputView secondTextInput;

  public final TextInputView thirdTextInput;

  /**
   * Argument order differs from field order: the three inputs come before the logo, and
   * contentLayout comes after the progress bar.
   */
  public ActionPanelBinding(RelativeLayout rootView, Button btnGoRegister,
      TextInputView firstTextInput, TextInputView secondTextInput,
      TextInputView thirdTextInput, ImageView ivLogo,
      ProgressBar progressBar, RelativeLayout contentLayout,
      View divider) {
    this.rootView = rootView;
    this.btnGoRegister = btnGoRegister;
    this.firstTextInput = firstTextInput;
    this.secondTextInput = secondTextInput;
    this.thirdTextInput = thirdTextInput;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.divider = divider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
