/*
 * Binds a ShimmerFrameLayout root to the ImageFilterView inside it; getRoot returns the shimmer
 * container, so the container and the image can be reached separately.
 */
package app.ui;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerImageBinding implements ViewBinding {
    public final ImageFilterView image;
    private final ShimmerFrameLayout rootLayout;

    public ShimmerImageBinding(ShimmerFrameLayout rootView, ImageFilterView image) {
        this.rootLayout = rootView;
        this.image = image;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return this.rootLayout;
    }
}
