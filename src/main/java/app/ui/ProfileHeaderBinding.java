/*
 * ProfileHeaderBinding holds the views of a profile header in a ConstraintLayout root. It has a
 * Guideline, an icon, four numbered LinearLayout rows, an inner card ConstraintLayout, an action
 * row, a Space and ten text fields, including name, email, phone, address, company, website, date,
 * level and badge.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final ConstraintLayout cardView;

    @NonNull
    public final TextView companyView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView emailView;

    /**
     * A ConstraintLayout Guideline is never drawn and only serves as an anchor that other views
     * are positioned against. Keeping a reference lets code move that anchor at run time.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView levelView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView phoneView;

    /**
     * The rows are known here only by their numbers, row1 to row4; which text views each one
     * contains is set by the layout, not by this class.
     */
    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final LinearLayout row4;

    /**
     * A Space view draws nothing and only takes up room, so this reference is mainly useful for
     * changing its size or visibility.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView websiteView;

    /**
     * There are twenty parameters in an order unrelated to the field declarations, with guideline
     * second and badgeView last. Callers must follow this signature exactly, since most arguments
     * share the TextView type and the compiler cannot catch a swap.
     */
    public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull ImageView iconView, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
            @NonNull LinearLayout row3, @NonNull LinearLayout row4,
            @NonNull ConstraintLayout cardView, @NonNull LinearLayout actionRow,
            @NonNull Space spacer, @NonNull TextView titleView, @NonNull TextView nameView,
            @NonNull TextView emailView, @NonNull TextView phoneView,
            @NonNull TextView addressView, @NonNull TextView companyView,
            @NonNull TextView websiteView, @NonNull TextView dateView,
            @NonNull TextView levelView, @NonNull TextView badgeView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.iconView = iconView;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.cardView = cardView;
        this.actionRow = actionRow;
        this.spacer = spacer;
        this.titleView = titleView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.companyView = companyView;
        this.websiteView = websiteView;
        this.dateView = dateView;
        this.levelView = levelView;
        this.badgeView = badgeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
