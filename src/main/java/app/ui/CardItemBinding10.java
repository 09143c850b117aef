/*
 * Holds nine views of one layout as final fields set once by the constructor; callers read them
 * directly and reach the top ConstraintLayout through getRoot.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that ExchangeItemViewHolder3, StringCipherP, ViewBinders13 use; written from the constructor call that binds it.
 */
public final class CardItemBinding10 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView icon;

    /**
     * A second ImageView beside icon; the binding leaves whether it shows to its callers.
     */
    @NonNull
    public final ImageView badge;

    /**
     * A separate field from rootView; getRoot never returns it unless the same view was passed for
     * both.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * descriptionText, timeText and titleText are plain TextViews; the binding formats nothing, so
     * callers set their text.
     */
    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored as given; the binding checks nothing.
     */
    public CardItemBinding10(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ImageView icon, @NonNull ImageView badge, @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView descriptionText, @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.icon = icon;
        this.badge = badge;
        this.constraintLayout = constraintLayout;
        this.relativeLayout = relativeLayout;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
