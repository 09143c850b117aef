/*
 * Holds the views of a CoordinatorLayout-rooted screen with an app bar, collapsing toolbar,
 * header, footer and many text and image views, so callers reach them as final fields instead of
 * repeated lookups. The constructor only copies its 34 arguments into the matching fields, and
 * getRoot returns the coordinator root.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarLayoutBinding3 implements ViewBinding {
    private final CoordinatorLayout rootLayout;

    public final AppBarLayout appBar;

    /**
     * Unlike its siblings, bottomSheet holds another binding rather than a View, so its child
     * views are reached through that object.
     */
    public final IconRowBinding bottomSheet;

    public final ImageView arrowImage;

    public final ImageView badgeImage;

    public final LinearLayout bottomBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * contentLayout, headerLayout and footerLayout are all ConstraintLayouts, passed as the third,
     * fifth and fourteenth constructor arguments.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Typed as plain View, so divider offers only View methods without a cast.
     */
    public final View divider;

    public final TextView amountText;

    public final TextView balanceText;

    public final TextView dateText;

    public final TextView dueText;

    public final TextView feeText;

    public final TextView footerText;

    public final ConstraintLayout footerLayout;

    public final TextView noteText;

    public final TextView numberText;

    public final TextView paidText;

    public final TextView priceText;

    public final TextView rateText;

    public final TextView nameText;

    public final TextView remarkText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView totalText;

    public final TextView typeText;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final ConstraintLayout headerLayout;

    public final ImageView iconImage;

    public final ImageView logoImage;

    public final RelativeLayout mainContainer;

    public final LinearLayout topBar;

    /**
     * Parameters come in a different order from the field declarations and many share a type, so
     * swapping two TextView arguments, say dueText and paidText, still compiles but binds each
     * name to the other's view.
     */
    public ToolbarLayoutBinding3(CoordinatorLayout rootView, AppBarLayout appBar,
            ConstraintLayout contentLayout, IconRowBinding bottomSheet,
            ConstraintLayout headerLayout, CollapsingToolbarLayout collapsingToolbar,
            ImageView logoImage, View divider, ImageView iconImage, ImageView arrowImage,
            LinearLayout topBar, LinearLayout bottomBar, RelativeLayout mainContainer,
            ConstraintLayout footerLayout, Toolbar toolbar, TextView titleText,
            TextView subtitleText, TextView statusText, TextView dateText, TextView amountText,
            TextView balanceText, TextView nameText, TextView numberText, TextView typeText,
            TextView noteText, ImageView badgeImage, TextView priceText, TextView rateText,
            TextView feeText, TextView totalText, TextView dueText, TextView paidText,
            TextView remarkText, TextView footerText) {
        // No argument is checked; a null stored here shows up only when a caller uses that field.
        this.rootLayout = rootView;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.bottomSheet = bottomSheet;
        this.headerLayout = headerLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.logoImage = logoImage;
        this.divider = divider;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.mainContainer = mainContainer;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.typeText = typeText;
        this.noteText = noteText;
        this.badgeImage = badgeImage;
        this.priceText = priceText;
        this.rateText = rateText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.dueText = dueText;
        this.paidText = paidText;
        this.remarkText = remarkText;
        this.footerText = footerText;
    }

    /**
     * Returns the CoordinatorLayout itself rather than a plain View, so callers get its type
     * without casting.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
