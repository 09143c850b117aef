/*
 * View-binding holder for a panel rooted in a ConstraintLayout. The constructor captures each
 * child view once in a final field, callers reach the children directly through the public fields,
 * and getRoot hands back the root layout.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintPanelBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView icon;

    public final View divider;

    public final LinearLayout container;

    /**
     * This is a nested binding rather than a plain view, so the footer's own views are reached
     * through its fields.
     */
    public final ImageTextsBinding footer;

    public final TextView title;

    public final TextView subtitle;

    public ConstraintPanelBinding(
            ConstraintLayout root,
            ImageView icon,
            View divider,
            LinearLayout container,
            ImageTextsBinding footer,
            TextView title,
            TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.footer = footer;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
