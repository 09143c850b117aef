package app.ui;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ClassNamer, ViewBindingFactory8 use; written from the constructor call that binds it.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progbar;

    @NonNull
    public final RecyclerView recycler;

    public ProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progbar, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.progbar = progbar;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
