package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that CreditCardActivityListFragment, LayoutBinders2, LayoutBindings6 use: the
 * campaigns list and the message shown in its place.
 */
public final class ListBinding3 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusView footer;

    public ListBinding3(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull StatusView footer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
