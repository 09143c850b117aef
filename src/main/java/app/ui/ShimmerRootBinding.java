/*
 * Wraps a layout whose only bound view is a ShimmerFrameLayout root; getRoot returns it with that
 * type, so callers can start or stop the shimmer without a cast.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRootBinding implements ViewBinding {

    private final ShimmerFrameLayout shimmerRoot;

    public ShimmerRootBinding(ShimmerFrameLayout shimmerRoot) {
        this.shimmerRoot = shimmerRoot;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return shimmerRoot;
    }
}
