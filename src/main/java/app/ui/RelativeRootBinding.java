/*
 * Wraps a single RelativeLayout as the whole binding, returned by getRoot.
 */
package app.ui;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
    private final RelativeLayout rootLayout;

    public RelativeRootBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
