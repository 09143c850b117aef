/*
 * ItemCardBinding holds the views of one card item: two ConstraintLayouts, avatar and logo images,
 * two LinearLayout rows, a MenuContainer, a nested ToolbarBinding, three text fields and a
 * divider.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * cardLayout is a separate ConstraintLayout from rootView, so the card and its outer container
     * can be styled independently.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ImageView avatarView;

    /**
     * This field holds a ToolbarBinding, not a view, so its child views are reached through that
     * object's fields.
     */
    @NonNull
    public final ToolbarBinding bottomInfo;

    @NonNull
    public final TextView countView;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ImageView logoView;

    /**
     * Typed as the app's MenuContainer class rather than a generic ViewGroup.
     */
    @NonNull
    public final MenuContainer menuView;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleView;

    /**
     * The twelve parameters follow a different order from the field declarations, with logoView
     * third here though declared later. Callers must match this signature.
     */
    public ItemCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardLayout, @NonNull ImageView avatarView,
            @NonNull ImageView logoView, @NonNull TextView titleView,
            @NonNull LinearLayout infoRow, @NonNull LinearLayout actionRow,
            @NonNull MenuContainer menuView, @NonNull ToolbarBinding bottomInfo,
            @NonNull TextView priceView, @NonNull TextView countView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.avatarView = avatarView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.infoRow = infoRow;
        this.actionRow = actionRow;
        this.menuView = menuView;
        this.bottomInfo = bottomInfo;
        this.priceView = priceView;
        this.countView = countView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
