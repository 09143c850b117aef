/*
 * Exposes only its root, a horizontal scroll view, which the constructor stores and getRoot
 * returns; any child views must be reached through that root.
 */
package app.ui;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Horizontal scrollview.
 */
public final class ScrollBinding implements ViewBinding {
	/**
	 * Rootview.
	 */
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * Constructor for ScrollBinding.
     */
    public ScrollBinding(@NonNull HorizontalScrollView rootView_) {
        rootView = rootView_;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
