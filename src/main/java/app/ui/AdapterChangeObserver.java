/*
 * Refreshes the empty state of an EmptyAwareRecyclerView whenever its adapter reports a full
 * change, a removed range or an inserted range. Range-changed and moved notifications are not
 * overridden, so they leave the empty state as it was.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    final EmptyAwareRecyclerView recyclerView;

    AdapterChangeObserver(EmptyAwareRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onChanged() {
        recyclerView.updateEmptyState();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.updateEmptyState();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.updateEmptyState();
    }
}
