/*
 * Keeps the views of one inflated layout as final fields that the constructor sets once. The
 * toolbar is held as a nested binding rather than a plain view. getRoot returns the LinearLayout
 * that wraps them all.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBinders11 uses; written from the constructor call that binds it.
 */
public final class EditingToolsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field holds a binding object, not a view, so the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final ViewOnlyBinding toolbar;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout toolsContainer;

    @NonNull
    public final NestedScrollView toolScroll;

    @NonNull
    public final CardRootLayout previewFrame;

    @NonNull
    public final TextView saveStatusText;

    /**
     * Every view comes in already found, and nothing here checks them for null.
     */
    public EditingToolsBinding(@NonNull LinearLayout rootView, @NonNull ViewOnlyBinding toolbar, @NonNull ImageView close, @NonNull LinearLayout toolsContainer, @NonNull NestedScrollView toolScroll, @NonNull CardRootLayout previewFrame, @NonNull TextView saveStatusText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.close = close;
        this.toolsContainer = toolsContainer;
        this.toolScroll = toolScroll;
        this.previewFrame = previewFrame;
        this.saveStatusText = saveStatusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
