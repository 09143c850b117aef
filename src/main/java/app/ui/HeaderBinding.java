package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory8, LayoutBinders11, LayoutBinders2 use; written from the constructor call that binds it.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView iconView;

    @NonNull
    public final TextView titleView;

    public HeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView iconView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
