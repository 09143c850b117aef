/*
 * A view binding for a ConstraintLayout root that holds a RecyclerView and a nested
 * ToolbarRelativeBinding; the constructor sets each once and getRoot returns the root.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ToolbarRelativeBinding contentBinding;

    public final RecyclerView recyclerView;

    /**
     * The argument order is recyclerView then contentBinding, which differs from the order the
     * fields are declared in.
     */
    public RecyclerBinding(ConstraintLayout rootView, RecyclerView recyclerView,
                           ToolbarRelativeBinding contentBinding) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
