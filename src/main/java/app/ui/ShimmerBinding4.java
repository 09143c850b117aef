/*
 * Holds the views of a loading placeholder rooted in a ConstraintLayout: three ShimmerFrameLayout
 * instances from the shimmer library and a horizontal divider. Nothing here starts or stops the
 * shimmer effect; callers act on the exposed fields.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding4 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final ShimmerFrameLayout shimmerEnd;

    @NonNull
    public final ShimmerFrameLayout shimmerMiddle;

    @NonNull
    public final ShimmerFrameLayout shimmerStart;

    /**
     * Shimmer arguments go start, middle, end; they share one type, so order alone decides which
     * field each lands in.
     */
    public ShimmerBinding4(@NonNull ConstraintLayout rootView,
                            @NonNull View horizontalDivider,
                            @NonNull ShimmerFrameLayout shimmerStart,
                            @NonNull ShimmerFrameLayout shimmerMiddle,
                            @NonNull ShimmerFrameLayout shimmerEnd) {
        this.rootView = rootView;
        this.horizontalDivider = horizontalDivider;
        this.shimmerStart = shimmerStart;
        this.shimmerMiddle = shimmerMiddle;
        this.shimmerEnd = shimmerEnd;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
