/*
 * Binds a LinearLayout row holding a StatusView and a text view, storing the references it is
 * given.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final StatusView statusView;

	public final TextView textView;

	public InfoRowBinding(LinearLayout rootView, StatusView statusView, TextView textView) {
		this.rootView = rootView;
		this.statusView = statusView;
		this.textView = textView;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
