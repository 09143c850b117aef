/*
 * Wraps a card view that holds a second card view and stores both, so the inner card can be
 * reached directly; getRoot returns the outer card.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Pair of card view.
 */
public final class CardPairBinding implements ViewBinding {
	/**
	 * Rootview. 
	 */
    @NonNull
    private final CardView rootView;

    /**
     * Card detail.
     */
    @NonNull
    public final CardView cardDetail;

    /**
     * Constructor for CardPairBinding.
     */
    public CardPairBinding(@NonNull CardView rootView_, @NonNull CardView cardDetail_) {
        rootView = rootView_;
        cardDetail = cardDetail_;
    }

    @Override
    @NonNull 
    public CardView getRoot() {
        // Returns the card passed as rootView_, never cardDetail.
        return rootView;
    }
}
