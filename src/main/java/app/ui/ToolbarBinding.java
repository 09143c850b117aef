/*
 * Holds a Toolbar and a shadow view under a RelativeLayout root that only getRoot returns; the
 * constructor order is root, toolbar, shadow.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    public final View shadow;
    private final RelativeLayout root;
    public final Toolbar toolbar;

    public ToolbarBinding(RelativeLayout relativeLayout, Toolbar toolbar2, View view) {
        this.root = relativeLayout;
        this.toolbar = toolbar2;
        this.shadow = view;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
