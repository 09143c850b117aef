/*
 * Binds a LinearLayout row with two images, an inner layout and three text views; the constructor
 * stores each reference as given, and getRoot returns the root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final ImageView firstImage;

	public final ImageView secondImage;

	/**
	 * An inner LinearLayout, separate from rootView, which stays private and is reached only
	 * through getRoot.
	 */
	public final LinearLayout layout;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	/**
	 * The text views map by position: the first, second and third arguments go to firstText,
	 * secondText and thirdText.
	 */
	public ItemRowBinding(LinearLayout rootView, ImageView firstImage, ImageView secondImage, LinearLayout layout, TextView firstText, TextView secondText, TextView thirdText) {
		this.rootView = rootView;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.layout = layout;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
