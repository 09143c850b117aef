/*
 * Keeps an icon and seven text views of one bound layout in final fields set by the constructor,
 * and getRoot gives the ConstraintLayout that holds them. Callers work on the views through the
 * fields; the binding itself only stores them.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that Cleanup, ViewBinders use; written from the constructor call that binds it.
 */
public final class ConstraintDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t4;

    @NonNull
    public final TextView t5;

    @NonNull
    public final TextView t6;

    @NonNull
    public final TextView t7;

    /**
     * Each argument is stored exactly as given, so the caller that binds the layout decides which
     * view becomes t1 through t7.
     */
    public ConstraintDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6, @NonNull TextView t7) {
        this.rootView = rootView;
        this.icon = icon;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.t7 = t7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
