package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Lightweight ViewBinding implementation that wraps a single LinearLayout root view.
 */
public final class SimpleBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public SimpleBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
