/*
 * Holds a card layout's views under a ConstraintLayout root: one ImageView and five TextViews,
 * stored as given, with getRoot returning the root. It looks up nothing, so callers must supply
 * views from the matching layout.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that BindingFactory6, MissionPreparedViewHolder, ViewBindingFactory6 use; written from the constructor call that binds it.
 */
public final class ResultCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    /**
     * rating is a TextView, not a RatingBar, so it shows text.
     */
    @NonNull
    public final TextView rating;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView idTvCardInfo2View;

    /**
     * subtitle, rating, date, title and idTvCardInfo2View share one type, so arguments passed in
     * the wrong order compile without error.
     */
    public ResultCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView rating, @NonNull TextView date, @NonNull TextView title, @NonNull TextView idTvCardInfo2View) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.rating = rating;
        this.date = date;
        this.title = title;
        this.idTvCardInfo2View = idTvCardInfo2View;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
