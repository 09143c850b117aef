/*
 * Wraps the views of one shimmer loading layout: a ConstraintLayout root, a second
 * ConstraintLayout, a ShimmerFrameLayout and five plain views, each stored once and kept for the
 * binding's lifetime.
 */
package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of a layout that BindingFactory7, LayoutBinders6 use; written from the constructor call that binds it.
 */
public final class ShimmerBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root2;

    @NonNull
    public final ShimmerFrameLayout child1;

    @NonNull
    public final View child2;

    @NonNull
    public final View child3;

    @NonNull
    public final View child4;

    @NonNull
    public final View child5;

    @NonNull
    public final View child6;

    /**
     * Callers pass the root first, then root2, the shimmer frame, and child2 through child6 in
     * that order; swapping two View arguments compiles yet binds the wrong views.
     */
    public ShimmerBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root2, @NonNull ShimmerFrameLayout child1, @NonNull View child2, @NonNull View child3, @NonNull View child4, @NonNull View child5, @NonNull View child6) {
        this.rootView = rootView;
        this.root2 = root2;
        this.child1 = child1;
        this.child2 = child2;
        this.child3 = child3;
        this.child4 = child4;
        this.child5 = child5;
        this.child6 = child6;
    }

    /**
     * Gives back the outer ConstraintLayout, not root2.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
