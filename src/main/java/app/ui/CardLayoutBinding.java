/*
 * Gives six views of one layout as final fields set by the constructor. contentRoot is a
 * CardRootLayout, so callers can toggle its scrolled, loading and shadow states directly.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ContentSheetDialog, LayoutBinders7, LayoutBindings7 use; written from the constructor call that binds it.
 */
public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final CardView card;

    /**
     * A NestedScrollView, so it takes part in nested scrolling with parents that support it, such
     * as a bottom sheet's behavior.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CardRootLayout contentRoot;

    @NonNull
    public final TextView subtitle;

    /**
     * Stored as given, in field order.
     */
    public CardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView, @NonNull CardView card, @NonNull NestedScrollView scrollView, @NonNull CardRootLayout contentRoot, @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.card = card;
        this.scrollView = scrollView;
        this.contentRoot = contentRoot;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
