/*
 * Bundles the views of one card item layout so callers reach each view through a field. The
 * constructor stores the nine views it is given, and getRoot returns the outer CardView as the
 * ViewBinding root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding4 implements ViewBinding {
    /**
     * Private, so the outer card is reachable only through getRoot.
     */
    private final CardView root;

    /**
     * A CardView held separately from root, so callers can style it on its own.
     */
    public final CardView innerCard;
    public final ImageView iconImage;
    public final ImageView arrowImage;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView statusText;

    public CardItemBinding4(
            CardView root,
            CardView innerCard,
            ImageView iconImage,
            ImageView arrowImage,
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView dateText,
            TextView statusText
    ) {
        this.root = root;
        this.innerCard = innerCard;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Returns CardView rather than View, so callers can use card methods on the root without a
     * cast.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }
}
