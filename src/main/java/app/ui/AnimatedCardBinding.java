/*
 * Holds the views of an animated card layout: a ConstraintLayout root with a Lottie animation view
 * and two text views for the subtitle and the title. Callers pass every view in, and it keeps them
 * as final fields.
 */
package app.ui;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of a layout that BindingFactory5, ItemViewHolder3, LayoutBinders use; written from the constructor call that binds it.
 */
public final class AnimatedCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the references as given and looks nothing up, so callers must pass views from one
     * inflated layout.
     */
    public AnimatedCardBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout type, which is narrower than ViewBinding's View.
        return rootView;
    }
}
