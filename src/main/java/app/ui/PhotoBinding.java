/*
 * Binds a constraint layout root to one image view, both set once in the constructor, so callers
 * reach the image by field; getRoot returns the root.
 */
package app.ui;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PhotoBinding implements ViewBinding {
    public final ImageView image;
    private final ConstraintLayout rootLayout;

    public PhotoBinding(ConstraintLayout rootView, ImageView image) {
        this.rootLayout = rootView;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
