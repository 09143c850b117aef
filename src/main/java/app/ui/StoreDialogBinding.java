/*
 * Holds the views of a store dialog: its content area, a nested toolbar binding, and confirm and
 * cancel text views. The outermost RelativeLayout is returned by getRoot.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class StoreDialogBinding implements ViewBinding {
    private final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;
    /**
     * A binding for the included toolbar rather than a single view, so the toolbar's own views are
     * reached through it.
     */
    public final ToolbarRelativeBinding actionBar;
    public final TextView confirmButton;
    public final TextView cancelButton;

    public StoreDialogBinding(RelativeLayout rootLayout, RelativeLayout contentLayout, ToolbarRelativeBinding actionBar, TextView confirmButton, TextView cancelButton) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.actionBar = actionBar;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
