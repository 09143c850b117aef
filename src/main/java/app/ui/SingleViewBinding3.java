/*
 * Wraps a single View as a ViewBinding, returning that same view from getRoot.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding3 implements ViewBinding {
    private final View rootView;

    public SingleViewBinding3(View view) {
        this.rootView = view;
    }
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
