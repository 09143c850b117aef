/*
 * Binds a LinearLayout root and its two text views, and offers a static inflate that hands
 * creation off to LayoutBinders9.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final TextView firstText;

	public final TextView secondText;

	public DualTextBinding(LinearLayout rootView, TextView firstText, TextView secondText) {
		this.rootView = rootView;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Passes all three arguments unchanged to LayoutBinders9.inflateConstraint and returns
	 * whatever binding it builds.
	 */
	public static DualTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
		return LayoutBinders9.inflateConstraint(inflater, parent, attach);
	}
}
