/*
 * Holds a LinearLayout root and an ImageView, both set once in the constructor; getRoot returns
 * the root typed as LinearLayout so callers need no cast.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView image;

    public ImageBinding(LinearLayout rootView,
                             ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
