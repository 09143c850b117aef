package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that LayoutBindings3, ViewBindingFactory use; written from the constructor call that binds it.
 */
public final class HeaderBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View child;

    @NonNull
    public final TextView textView;

    public HeaderBinding2(@NonNull ConstraintLayout rootView, @NonNull View child, @NonNull TextView textView) {
        this.rootView = rootView;
        this.child = child;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
