package app.ui;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory4, BindingViewHolder9, LayoutBindings6 use; written from the constructor call that binds it.
 */
public final class ScrollRootBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    public ScrollRootBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
