/*
 * Bundles a result item's views so callers reach each one through a field. The root is a
 * CardRootLayout that holds two ConstraintLayout sections, two images and four TextViews. The
 * constructor stores the nine references as given, and getRoot returns the root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a CardRootLayout.
 */
public final class ItemResultBinding implements ViewBinding {
    /**
     * Private; reached only through getRoot, which keeps its CardRootLayout type.
     */
    private final CardRootLayout root;

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView iconImage;
    public final ImageView chevronImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView dateText;

    /**
     * Fields take the arguments in the same order; the four TextView parameters share one type, so
     * swapping them still compiles and binds the wrong view.
     */
    public ItemResultBinding(
            @NonNull CardRootLayout root,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ImageView iconImage,
            @NonNull ImageView chevronImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText,
            @NonNull TextView dateText
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.chevronImage = chevronImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dateText = dateText;
    }

    /**
     * Narrows ViewBinding's View return type, so callers can use CardRootLayout methods on the
     * root without casting.
     */
    @NonNull
    @Override
    public CardRootLayout getRoot() {
        return root;
    }
}
