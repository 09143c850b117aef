/*
 * Holds a LinearLayout root with an image, a content layout, a ShimmerFrameLayout and a title
 * view; getRoot returns the root as a LinearLayout.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding3 implements ViewBinding {

    private final LinearLayout rootLayout;

    public final ImageView imageView;

    public final LinearLayout contentLayout;

    /**
     * This class starts no animation; callers control the shimmer through startShimmer and
     * stopShimmer on this view.
     */
    public final ShimmerFrameLayout shimmerView;

    public final TextView titleView;

    public ShimmerListBinding3(LinearLayout rootLayout, ImageView imageView, LinearLayout contentLayout, ShimmerFrameLayout shimmerView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.shimmerView = shimmerView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
