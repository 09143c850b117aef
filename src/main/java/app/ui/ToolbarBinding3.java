/*
 * Holds a LinearLayout root with a FrameLayout content area, an ImageView and an AppCompat
 * Toolbar, all fixed in the constructor, and returns the root from getRoot so callers reach each
 * view through a field.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding3 implements ViewBinding {

    private final LinearLayout rootView;

    public final FrameLayout contentView;

    public final ImageView icon;

    public final Toolbar toolbar;

    public ToolbarBinding3(LinearLayout rootView,
                             FrameLayout contentView, ImageView icon, Toolbar toolbar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.icon = icon;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
