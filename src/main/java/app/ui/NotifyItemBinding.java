/*
 * Holds a notification row's root and six child views. Callers find the views and pass them in, so
 * this class does no lookups of its own.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that TreePointHistoryViewHolder, ViewBindingHelper2, ViewBindings2 use; written from the constructor call that binds it.
 */
public final class NotifyItemBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a ConstraintLayout, which is narrower than the View
     * that ViewBinding requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View firstView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView titleText;

    /**
     * Each argument is stored as given. The caller must pass views from the same row, because
     * nothing here checks that they belong together.
     */
    public NotifyItemBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView, @NonNull ImageView imageView, @NonNull TextView subtitleText, @NonNull TextView timeText, @NonNull TextView badgeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.badgeText = badgeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
