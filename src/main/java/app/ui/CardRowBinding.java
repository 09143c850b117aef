/*
 * Holds ten views of one row layout as public final fields assigned once in the constructor. The
 * binding sets no content itself, and getRoot returns the ConstraintLayout root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that CardBindings, MissionItemViewHolder2, ViewBinders14 use; written from the constructor call that binds it.
 */
public final class CardRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only image in the row; every other child field is a TextView.
     */
    @NonNull
    public final ImageView platformIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView descriptionText;

    /**
     * A separate TextView from descriptionText; the constructor takes them in that order, so
     * swapping the arguments swaps which view each field names.
     */
    @NonNull
    public final TextView descriptionText0;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView headingText;

    /**
     * Nothing is checked or copied; each field is the argument passed.
     */
    public CardRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView platformIcon, @NonNull TextView actionText, @NonNull TextView descriptionText, @NonNull TextView descriptionText0, @NonNull TextView labelText, @NonNull TextView subtitleText, @NonNull TextView footerText, @NonNull TextView statusText, @NonNull TextView headingText) {
        this.rootView = rootView;
        this.platformIcon = platformIcon;
        this.actionText = actionText;
        this.descriptionText = descriptionText;
        this.descriptionText0 = descriptionText0;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.headingText = headingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
