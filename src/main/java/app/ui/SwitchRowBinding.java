/*
 * Binds a ConstraintLayout row holding a SwitchCompat and a text view, storing the references it
 * is given and returning the root from getRoot.
 */
package app.ui;

import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final SwitchCompat switchCompat;

	public final TextView textView;

	public SwitchRowBinding(ConstraintLayout rootView, SwitchCompat switchCompat, TextView textView) {
		this.rootView = rootView;
		this.switchCompat = switchCompat;
		this.textView = textView;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
