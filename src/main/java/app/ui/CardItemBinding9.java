/*
 * Holds direct references to the views of a card item rooted at a LinearLayout, so callers reach
 * each child without lookups; progressBinding is a nested CardRootLayout binding rather than a
 * plain view. Every reference is final and set once in the constructor, and only the root is
 * private.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding9 implements ViewBinding {
    private final LinearLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final LinearLayout detailsLayout;
    public final LinearLayout actionsLayout;
    public final CardRootLayout progressBinding;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView footerText;

    /**
     * Arguments are positional and do not follow field order: headerLayout comes after
     * actionsLayout and just before progressBinding. Swapping two arguments of the same type would
     * still compile yet bind the wrong view, so call sites must match this exact order.
     */
    public CardItemBinding9(LinearLayout rootLayout,
        ConstraintLayout contentLayout,
        ImageView iconLeft,
        ImageView iconRight,
        LinearLayout detailsLayout,
        LinearLayout actionsLayout,
        ConstraintLayout headerLayout,
        CardRootLayout progressBinding,
        TextView titleText,
        TextView subtitleText,
        TextView priceText,
        TextView dateText,
        TextView statusText,
        TextView countText,
        TextView footerText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.progressBinding = progressBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.footerText = footerText;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
