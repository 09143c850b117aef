/*
 * Binds a ConstraintLayout screen made of a guideline, a RecyclerView and a StatusView footer; the
 * constructor stores each reference and getRoot returns the root.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding5 implements ViewBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Despite the Binding suffix this field holds a StatusView itself, so its methods are called
     * on it directly.
     */
    @NonNull
    public final StatusView footerBinding;

    @NonNull
    private final ConstraintLayout root;

    public RecyclerBinding5(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
                             @NonNull RecyclerView recyclerView, @NonNull StatusView footerBinding) {
        this.root = root;
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
