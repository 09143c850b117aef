/*
 * Holds the views of one card row: a CardView with two images, three texts and a separator, all
 * under a FrameLayout root. The constructor takes every reference as given, with no null checks,
 * and keeps each one in a final field.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
    /**
     * This field is private, so callers reach the root only through getRoot, which returns it
     * typed as FrameLayout rather than View.
     */
    private final FrameLayout rootLayout;
    public final CardView cardView;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView dateText;
    public final View separator;

    public CardItemBinding2(FrameLayout rootLayout,
                            CardView cardView,
                            ImageView iconImage,
                            ImageView arrowImage,
                            TextView nameText,
                            TextView valueText,
                            TextView dateText,
                            View separator) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.nameText = nameText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.separator = separator;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
