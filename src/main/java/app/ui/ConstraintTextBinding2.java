/*
 * Keeps five text views of one bound layout in final fields set once by the constructor, and
 * getRoot returns the ConstraintLayout that holds them.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ExpiredPointViewHolder, ViewBindingFactory8, ViewBindingHelper4 use; written from the constructor call that binds it.
 */
public final class ConstraintTextBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView textView4;

    /**
     * actionView arrives typed as View and is cast to TextView here. A caller must pass a
     * TextView, or construction fails with a ClassCastException.
     */
    public ConstraintTextBinding2(@NonNull ConstraintLayout rootView, @NonNull View actionView, @NonNull TextView hintView, @NonNull TextView labelView, @NonNull TextView valueView, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.actionView = (TextView) actionView;
        this.hintView = hintView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
