/*
 * Binds a FrameLayout root and, when its layout has one, a text view.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
	private final FrameLayout rootView;

	public final TextView textView;

	/** A frame whose layout has no text view (LayoutBindings5.bindFrame). */
	public FrameBinding(FrameLayout rootView) {
		// Leaves textView null, so callers must check it before use.
		this(rootView, null);
	}

	public FrameBinding(FrameLayout rootView, TextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}
}
