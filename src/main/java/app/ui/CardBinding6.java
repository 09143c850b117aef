/*
 * Groups the child views of a ConstraintLayout card so callers reach them as typed final fields
 * instead of repeated lookups. The constructor stores each argument in its matching field, and
 * getRoot hands back the root view the card is built around.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding6 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final InputFieldView leftAction;

    @NonNull
    public final InputFieldView rightAction;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ObservableScrollView summarySection;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Parameter order differs from the field declaration order, so callers must follow this
     * signature; swapping the two InputFieldView arguments, or any of the three TextView ones,
     * still compiles but silently binds left and right actions or the texts to the wrong fields.
     */
    public CardBinding6(@NonNull ConstraintLayout rootView, @NonNull InputFieldView leftAction,
                                @NonNull InputFieldView rightAction,
                                @NonNull ImageView icon,
                                @NonNull LinearLayout infoRow, @NonNull ObservableScrollView summarySection,
                                @NonNull TextView titleText, @NonNull TextView subtitleText,
                                @NonNull TextView valueText,
                                @NonNull View divider) {
        this.rootView = rootView;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.icon = icon;
        this.infoRow = infoRow;
        this.summarySection = summarySection;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
