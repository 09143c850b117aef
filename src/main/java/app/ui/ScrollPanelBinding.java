/*
 * Holds a scrolling panel's views under a ConstraintLayout root, including two nested bindings and
 * a custom button. The constructor stores each reference as given, with no null checks.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollPanelBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;
    public final View dividerView;
    /**
     * This field and progressRow are bindings, not Views, so their views are reached through their
     * own fields.
     */
    public final AvatarBinding2 headerBlock;
    /**
     * This is a custom CardRootLayout type rather than a platform widget.
     */
    public final CardRootLayout actionButton;
    public final NestedScrollView scrollView;
    public final ToolbarRelativeBinding progressRow;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView footerText;

    public ScrollPanelBinding(ConstraintLayout rootLayout,
                              View dividerView,
                              AvatarBinding2 headerBlock,
                              CardRootLayout actionButton,
                              NestedScrollView scrollView,
                              ToolbarRelativeBinding progressRow,
                              TextView titleText,
                              TextView bodyText,
                              TextView footerText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.headerBlock = headerBlock;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.progressRow = progressRow;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the private root field, typed as ConstraintLayout rather than View.
        return rootLayout;
    }
}
