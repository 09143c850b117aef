/*
 * Wraps a single view as a ViewBinding, and getRoot returns it unchanged.
 */
package app.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding for a single view
 */
public final class SingleViewBinding2 implements ViewBinding {
    private final View rootView;

    public SingleViewBinding2(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
