/*
 * Holds the views of a list layout whose root is a ConstraintLayout: the RecyclerView in the field
 * named button and the SwipeRefreshLayout in button2. It looks up nothing itself; the caller
 * passes all three views, and getRoot returns the root it was given.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that StringCipherP, ViewBinders13 use; written from the constructor call that binds it.
 */
public final class RefreshListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView button;

    @NonNull
    public final SwipeRefreshLayout button2;

    public RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView button, @NonNull SwipeRefreshLayout button2) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
