package app.ui;

import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that CardItemBinding11, LayoutBinders6, LayoutBinders7 use; written from the constructor call that binds it.
 */
public final class RelativeBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layout2;

    public RelativeBinding2(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout2) {
        this.rootView = rootView;
        this.layout2 = layout2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
