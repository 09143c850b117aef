/*
 * Holds direct references to a card layout's views under a ConstraintLayout root; the constructor
 * only stores what it receives, and getRoot hands back that root to meet the ViewBinding contract.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
	/**
	 * Private, so the root is reached only through getRoot.
	 */
	private final ConstraintLayout rootView;

	public final CardView cardView;

	public final ImageView firstImage;

	public final ImageView secondImage;

	public final TextView firstText;

	public final TextView secondText;

	public CardItemBinding(ConstraintLayout rootView, CardView cardView, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText) {
		this.rootView = rootView;
		this.cardView = cardView;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
