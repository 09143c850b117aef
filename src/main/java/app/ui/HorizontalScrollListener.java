/*
 * Passes a RecyclerView's total horizontal scroll offset to its TaskViewHolder2 host after every
 * scroll event, instead of the per-event dx.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalScrollListener extends RecyclerView.OnScrollListener {
    final TaskViewHolder2 host;

    HorizontalScrollListener(TaskViewHolder2 host) {
        this.host = host;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        host.setScrollOffset(recyclerView.computeHorizontalScrollOffset());
    }
}
