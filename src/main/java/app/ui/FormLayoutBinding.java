package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FormLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  public FormLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull EditText emailInput, @NonNull EditText passwordInput, @NonNull View divider,
      @NonNull LinearLayout container, @NonNull ScrollView scrollView,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView subtitleText,
      @NonNull TextView footerText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.button = button;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.divider = divider;
    this.container = container;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
