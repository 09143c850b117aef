/*
 * View-binding holder for a FrameLayout root containing a LinearLayout, a RecyclerView and a
 * StatusView. Each reference is set once in the constructor.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding2 implements ViewBinding {

    private final FrameLayout root;

    public final LinearLayout container;

    public final RecyclerView list;

    /**
     * StatusView is a custom view from this package.
     */
    public final StatusView emptyState;

    public RecyclerPanelBinding2(
            FrameLayout root,
            LinearLayout container,
            RecyclerView list,
            StatusView emptyState) {
        this.root = root;
        this.container = container;
        this.list = list;
        this.emptyState = emptyState;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

}
