/*
 * Holds the views of a card layout whose root is a LinearLayout, so callers reach each child view
 * through a public final field instead of looking it up by id.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding2 implements ViewBinding {
    private final LinearLayout rootLayout;
    /**
     * Inner ConstraintLayout of the card, a separate view from the LinearLayout root that getRoot
     * returns.
     */
    public final ConstraintLayout cardLayout;
    /**
     * Nested binding for the header layout, kept as its own binding object rather than a single
     * view.
     */
    public final CardHeaderBinding headerBinding;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView statusView;

    public CardBinding2(LinearLayout rootLayout, ConstraintLayout cardLayout,
                        CardHeaderBinding headerBinding, ImageView iconView,
                        TextView titleView, TextView subtitleView,
                        TextView amountView, TextView dateView, TextView statusView) {
        this.rootLayout = rootLayout;
        this.cardLayout = cardLayout;
        this.headerBinding = headerBinding;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    /**
     * Returns the LinearLayout passed to the constructor, as ViewBinding requires.
     */
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
