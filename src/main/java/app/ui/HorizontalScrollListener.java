package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalScrollListener extends RecyclerView.OnScrollListener {
    final ScrollHost host;

    HorizontalScrollListener(ScrollHost host) {
        this.host = host;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        ScrollHost.setScrollOffset(host, recyclerView.computeHorizontalScrollOffset());
    }
}
