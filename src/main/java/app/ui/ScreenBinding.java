/*
 * Holds final references to every view of one screen, rooted in a ConstraintLayout, so callers
 * reach the button, texts, logo, scroll content and the two nested views without looking them up.
 * The constructor sets every field once, and getRoot returns the root to meet the ViewBinding
 * contract.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
    /**
     * The root is private, unlike the other views, and is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button confirmButton;

    /**
     * Not a binding class despite the field name: the declared type is StatusView.
     */
    @NonNull
    public final StatusView headerBinding;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ToolbarRelativeBinding footerBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View divider;

    public ScreenBinding(@NonNull ConstraintLayout rootLayout,
                          @NonNull Button confirmButton,
                          @NonNull StatusView headerBinding,
                          @NonNull ImageView logoImage,
                          @NonNull LinearLayout contentLayout,
                          @NonNull ScrollView scrollView,
                          @NonNull ToolbarRelativeBinding footerBinding,
                          @NonNull TextView titleText,
                          @NonNull TextView subtitleText,
                          @NonNull TextView messageText,
                          @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.headerBinding = headerBinding;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.divider = divider;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the layout that hosts the other views, which is the view to attach to a window
        // or fragment.
        return rootLayout;
    }
}
