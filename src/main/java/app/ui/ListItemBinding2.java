/*
 * Holds a ConstraintLayout-rooted row's two images and four texts, supplied by the binder that
 * constructs it. The fields are final and set once, so a binding refers to one inflated row for
 * its whole life.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that MissionItemHolder3, ViewBindingHelper, ViewBindingHelper2 use; written from the constructor call that binds it.
 */
public final class ListItemBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    /**
     * Parameters pair by position, not by type. ivChevron and thumbnail are both ImageView and the
     * four texts are all TextView, so a reordered call compiles and binds the wrong views.
     */
    public ListItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron, @NonNull ImageView thumbnail, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView countText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.ivChevron = ivChevron;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.countText = countText;
        this.timeText = timeText;
    }

    /**
     * Returns the ConstraintLayout root, narrowed from the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
