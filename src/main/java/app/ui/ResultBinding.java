/*
 * Holds the views of a layout whose root is a LinearLayout: two ConstraintLayouts, two ImageViews
 * and four TextViews, stored exactly as the constructor receives them. It performs no lookup, so
 * whoever builds it must pass views from the matching layout; getRoot returns the root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ActivityItemViewHolder, ViewBinders2, ViewBinders9 use; written from the constructor call that binds it.
 */
public final class ResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clVipProgressCard;

    @NonNull
    public final ConstraintLayout clProgressRow;

    @NonNull
    public final ImageView ivCurrentLogo;

    @NonNull
    public final ImageView ivNextLogo;

    /**
     * Despite its name, container is a TextView, not a view group, so it takes text rather than
     * children.
     */
    @NonNull
    public final TextView container;

    @NonNull
    public final TextView tvExpiryDate;

    /**
     * header is a plain TextView like the others.
     */
    @NonNull
    public final TextView header;

    @NonNull
    public final TextView tvTierSummary;

    public ResultBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clVipProgressCard, @NonNull ConstraintLayout clProgressRow, @NonNull ImageView ivCurrentLogo, @NonNull ImageView ivNextLogo, @NonNull TextView container, @NonNull TextView tvExpiryDate, @NonNull TextView header, @NonNull TextView tvTierSummary) {
        this.rootView = rootView;
        this.clVipProgressCard = clVipProgressCard;
        this.clProgressRow = clProgressRow;
        this.ivCurrentLogo = ivCurrentLogo;
        this.ivNextLogo = ivNextLogo;
        this.container = container;
        this.tvExpiryDate = tvExpiryDate;
        this.header = header;
        this.tvTierSummary = tvTierSummary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
