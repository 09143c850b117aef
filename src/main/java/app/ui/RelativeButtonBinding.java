/*
 * Holds references to a RelativeLayout root together with a button, an icon, a row of buttons and
 * a label, all passed in ready-made by the caller. getRoot returns the relative layout so the
 * caller can attach the whole tree.
 */
package app.ui;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeButtonBinding implements ViewBinding {
    private final RelativeLayout rootLayout;
    public final Button actionButton;
    public final ImageView iconView;
    public final LinearLayout buttonsLayout;
    public final TextView labelText;

    /**
     * Stores each view as given, with no lookup or null check, so the caller is responsible for
     * passing the views of one inflated layout.
     */
    public RelativeButtonBinding(RelativeLayout rootLayout, Button actionButton, ImageView iconView, LinearLayout buttonsLayout, TextView labelText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.buttonsLayout = buttonsLayout;
        this.labelText = labelText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
