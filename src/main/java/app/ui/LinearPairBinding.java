/*
 * Holds a root view and three of its children, all given by the caller; the class does no lookups
 * of its own.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ChoiceDialog, LayoutHelper, ViewBindingHelper use; written from the fields its users read.
 */
public final class LinearPairBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    /**
     * primaryView and secondaryView share the type View, so swapping them at the call site
     * compiles but binds the wrong child.
     */
    public LinearPairBinding(@NonNull View rootView, @NonNull LinearLayout rowLayout, @NonNull View primaryView, @NonNull View secondaryView) {
        this.rootView = rootView;
        this.rowLayout = rowLayout;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Returns the root as a plain View, because this class does not narrow the root's type.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
