/*
 * Binds a RelativeLayout root to its RecyclerView and a nested StatusView binding, each set once
 * in the constructor.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding8 implements ViewBinding {
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final StatusView toolbarBinding;

    /**
     * toolbarBinding comes before recyclerView here, the reverse of the field order.
     */
    public RecyclerBinding8(RelativeLayout rootLayout, StatusView toolbarBinding, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
