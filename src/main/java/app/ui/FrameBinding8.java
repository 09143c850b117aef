package app.ui;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory4, ViewBindingFactory4 use; written from the constructor call that binds it.
 */
public final class FrameBinding8 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layout2;

    public FrameBinding8(@NonNull FrameLayout rootView, @NonNull FrameLayout layout2) {
        this.rootView = rootView;
        this.layout2 = layout2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
