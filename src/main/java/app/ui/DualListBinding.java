/*
 * Binds a layout whose root is a RecyclerView and which holds a second RecyclerView. Both are
 * stored by the constructor, and getRoot returns the root.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A class used as the binding for dual lists
 */
public final class DualListBinding implements ViewBinding {
    private final RecyclerView root;

    /**
     * Stored apart from the root, so each list needs its own adapter.
     */
    public final RecyclerView secondaryList;

    public DualListBinding(RecyclerView root, RecyclerView secondaryList) {
        this.root = root;
        this.secondaryList = secondaryList;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }

}
