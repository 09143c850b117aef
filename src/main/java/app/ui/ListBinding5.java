/*
 * Holds the children of a RelativeLayout-rooted list layout: a StatusView, an inner
 * RelativeLayout, a RecyclerView and a TextView. The code that binds it passes all of them in; the
 * class only stores them and returns the root.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory, CarrierListFragment, ViewBinders3 use; written from the constructor call that binds it.
 */
public final class ListBinding5 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Stores its five arguments. rootView and relativeLayout are both RelativeLayout, so their
     * order at the call site matters.
     */
    public ListBinding5(@NonNull RelativeLayout rootView, @NonNull StatusView statusView, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.statusView = statusView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Returns the RelativeLayout root, narrowed from the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
