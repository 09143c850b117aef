package app.ui;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * View binding of a layout that BindingFactory, DetailViewHolder, DialogFactory use; written from the constructor call that binds it.
 */
public final class FrameSingleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StatusView toolbar;

    public FrameSingleBinding(@NonNull FrameLayout rootView, @NonNull StatusView toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrameSingleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return LayoutBindings.INSTANCE.inflateFrameSingle(inflater, parent, attach);
    }
}
