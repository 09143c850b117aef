/*
 * Binds a LinearLayout root holding one StatusView, exposed as buttonBinding; getRoot returns the
 * LinearLayout.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final StatusView buttonBinding;

    public PanelBinding(LinearLayout rootLayout, StatusView buttonBinding) {
        this.rootLayout = rootLayout;
        this.buttonBinding = buttonBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
