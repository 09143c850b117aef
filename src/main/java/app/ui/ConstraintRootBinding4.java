/*
 * Wraps a layout that exposes no child views: it stores only the root ConstraintLayout and returns
 * it from getRoot.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding4 implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public ConstraintRootBinding4(ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
