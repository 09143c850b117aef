/*
 * Holds the views of a screen built on a ConstraintLayout root: three nested layouts, five images,
 * two linear layouts, a spacer, five texts, a nested binding, a custom button and a divider. The
 * constructor stores each reference as passed, with no checks, and getRoot exposes the private
 * root typed as ConstraintLayout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

public final class OtpScreenBinding implements ViewBinding {
    /**
     * Unlike every other field, the root is private and reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView logoImage;
    public final ImageView backImage;
    public final ImageView closeImage;
    public final ImageView helpImage;
    public final ImageView infoImage;
    public final LinearLayout buttonRow;
    public final LinearLayout formLayout;
    public final Space spacer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextView hintText;
    public final TextView errorText;
    /**
     * This is another binding, not a View, so its own views are reached through its fields.
     */
    public final ImageLayoutBinding inputField;
    /**
     * This is a custom CardRootLayout type rather than a platform widget.
     */
    public final CardRootLayout actionButton;
    public final View divider;

    public OtpScreenBinding(ConstraintLayout rootView,
                            ConstraintLayout contentLayout,
                            ConstraintLayout headerLayout,
                            ConstraintLayout footerLayout,
                            ImageView logoImage,
                            ImageView backImage,
                            ImageView closeImage,
                            ImageView helpImage,
                            ImageView infoImage,
                            LinearLayout buttonRow,
                            LinearLayout formLayout,
                            Space spacer,
                            TextView titleText,
                            TextView subtitleText,
                            TextView messageText,
                            TextView hintText,
                            TextView errorText,
                            ImageLayoutBinding inputField,
                            CardRootLayout actionButton,
                            View divider) {
        // The assignments are plain copies, so a null argument leaves that field null.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.helpImage = helpImage;
        this.infoImage = infoImage;
        this.buttonRow = buttonRow;
        this.formLayout = formLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
