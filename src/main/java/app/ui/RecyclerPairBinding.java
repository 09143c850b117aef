package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    private final RecyclerView rootRecycler;
    public final RecyclerView secondaryRecycler;

    public RecyclerPairBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootRecycler = recyclerView;
        this.secondaryRecycler = recyclerView2;
    }

    @Override
    public RecyclerView getRoot() {
        return this.rootRecycler;
    }
}
