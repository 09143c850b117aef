/*
 * Holds a ConstraintLayout root, a RecyclerView and three nested bindings, which are binding
 * objects rather than views, so their views are reached through those bindings' own fields.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding7 implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final ItemBinding3 header;

    public final ShimmerLoadingBinding searchBar;

    /**
     * Only the RecyclerView reference is kept; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView list;

    public final InfoRowBinding emptyState;

    public RecyclerBinding7(ConstraintLayout rootLayout, ItemBinding3 header, ShimmerLoadingBinding searchBar, RecyclerView list, InfoRowBinding emptyState) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.searchBar = searchBar;
        this.list = list;
        this.emptyState = emptyState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
