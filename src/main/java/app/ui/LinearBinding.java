/*
 * A binding whose layout exposes no child views; it only wraps the root LinearLayout and returns
 * it from getRoot.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
    private final LinearLayout rootView;

    public LinearBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
