/*
 * Holds the root RelativeLayout and twelve child references for one card layout, all set once by
 * the constructor and read through public final fields. getRoot returns the same RelativeLayout
 * the constructor received, typed so callers need no cast.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding5 implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button inviteButton;

  public final CardView cardView;

  public final ImageView badgeIcon;

  public final ImageView badgeImage;

  public final LinearLayout emailLayout;

  public final ObservableScrollView searchInclude;

  /**
   * A nested binding object, not a View; its own fields give the views inside it.
   */
  public final ToolbarBinding statusInclude;

  public final TextView finalDueText;

  public final TextView expectedAmountText;

  public final TextView mobileText;

  public final TextView emailText;

  /**
   * Typed only as View, so code that needs layout-specific methods must cast it.
   */
  public final View inviteLayout;

  /**
   * Arguments are assigned in declaration order with no checks. Four TextView parameters sit in a
   * row, so a swapped argument still compiles but binds the wrong text.
   */
  public CardBinding5(RelativeLayout rootView, Button inviteButton,
      CardView cardView, ImageView badgeIcon, ImageView badgeImage,
      LinearLayout emailLayout, ObservableScrollView searchInclude,
      ToolbarBinding statusInclude, TextView finalDueText,
      TextView expectedAmountText, TextView mobileText,
      TextView emailText, View inviteLayout) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.cardView = cardView;
    this.badgeIcon = badgeIcon;
    this.badgeImage = badgeImage;
    this.emailLayout = emailLayout;
    this.searchInclude = searchInclude;
    this.statusInclude = statusInclude;
    this.finalDueText = finalDueText;
    this.expectedAmountText = expectedAmountText;
    this.mobileText = mobileText;
    this.emailText = emailText;
    this.inviteLayout = inviteLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
