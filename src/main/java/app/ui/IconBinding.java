/*
 * Binds a constraint layout root to its single image view so callers use a typed field; getRoot
 * returns the root given to the constructor.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconBinding implements ViewBinding {
    public final ImageView icon;
    private final ConstraintLayout rootLayout;

    public IconBinding(ConstraintLayout rootView, ImageView icon) {
        this.rootLayout = rootView;
        this.icon = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
