/*
 * Binds a constraint layout root to an image view and a text label, assigning each once in the
 * constructor; getRoot returns that root as the inflated view.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding9 implements ViewBinding {
    public final ImageView icon;
    public final TextView label;
    private final ConstraintLayout rootLayout;

    public ImageTextBinding9(ConstraintLayout rootView, ImageView icon, TextView label) {
        this.rootLayout = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
