/*
 * Wraps a single FrameLayout as a ViewBinding whose only view is the root itself, which getRoot
 * returns.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding2 implements ViewBinding {
    private final FrameLayout rootLayout;

    public FrameBinding2(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
