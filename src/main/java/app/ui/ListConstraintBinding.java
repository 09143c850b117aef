/*
 * Holds a ConstraintLayout root, its RecyclerView and two further child views, all supplied by the
 * caller; the class does no lookups.
 */
package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BrandBindings, LayoutBindings3, ViewBindingFactory use; written from the constructor call that binds it.
 */
public final class ListConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    /**
     * firstView and secondView are both plain Views, so only the caller's argument order decides
     * which child each field refers to.
     */
    public ListConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View firstView, @NonNull View secondView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Returns the ConstraintLayout root, narrowed from the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
