/*
 * Wraps a HorizontalScrollView root for ViewBinding; no child views are bound, so the root is its
 * only field.
 */
package app.ui;

import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollViewBinding implements ViewBinding {
    private final HorizontalScrollView rootView;


    public ScrollViewBinding(HorizontalScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
