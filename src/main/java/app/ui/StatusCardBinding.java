/*
 * Binds a ConstraintLayout card with an image, a Space and four text views; the constructor stores
 * each reference as given, and getRoot returns the root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusCardBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final ImageView imageView;

	public final Space space;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	public final TextView fourthText;

	/**
	 * The text views are stored by position: the first to fourth text arguments go into firstText
	 * to fourthText, so their order must match the layout.
	 */
	public StatusCardBinding(ConstraintLayout rootView, ImageView imageView, Space space, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.space = space;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
