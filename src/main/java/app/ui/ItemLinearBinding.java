/*
 * Bundles a LinearLayout root with the bindings of its two child panels, so callers reach a
 * panel's views through actionPanel or buttonPanel. The constructor stores the three references,
 * and getRoot returns the root.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding class whose root is a LinearLayout holding two included layouts.
 */
public final class ItemLinearBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * The child bindings are held whole; their views are reached through them and are not copied
     * into this class.
     */
    public final ActionPanelBinding actionPanel;
    public final RelativeButtonBinding buttonPanel;

    public ItemLinearBinding(
            @NonNull LinearLayout root,
            @NonNull ActionPanelBinding actionPanel,
            @NonNull RelativeButtonBinding buttonPanel
    ) {
        this.root = root;
        this.actionPanel = actionPanel;
        this.buttonPanel = buttonPanel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
