/*
 * Holds the views of a card list layout: a relative layout root, a card view, two input field
 * views and six text views. Callers reach them through fields instead of repeated lookups.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {
    public final TextView badgeText;
    public final TextView captionText;
    public final CardView card;
    public final InputFieldView firstItem;
    public final TextView footerText;
    public final TextView leftText;
    public final InputFieldView secondItem;
    public final TextView titleText;
    private final RelativeLayout rootLayout;
    public final TextView valueText;

    public CardListBinding(RelativeLayout rootView, CardView card, InputFieldView firstItem, InputFieldView secondItem, TextView titleText, TextView captionText, TextView valueText, TextView leftText, TextView footerText, TextView badgeText) {
        this.rootLayout = rootView;
        this.card = card;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.titleText = titleText;
        this.captionText = captionText;
        this.valueText = valueText;
        this.leftText = leftText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    /**
     * Returns the root passed to the constructor, which ViewBinding users set as the content view.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
