/*
 * Binds a layout whose only referenced view is its LinearLayout root, which getRoot returns.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
	private final LinearLayout rootView;

	public SingleViewBinding(LinearLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
}
