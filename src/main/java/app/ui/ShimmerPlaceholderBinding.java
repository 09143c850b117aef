/*
 * Holds five ShimmerFrameLayout blocks under a CardRootLayout root. The binding only stores
 * references and never starts or stops any shimmer, so the animation state is whatever callers set
 * on these fields.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding
{
    @NonNull private final CardRootLayout root;

    @NonNull public final ShimmerFrameLayout shimmerTop;

    @NonNull public final ShimmerFrameLayout shimmerSecond;

    @NonNull public final ShimmerFrameLayout shimmerThird;

    @NonNull public final ShimmerFrameLayout shimmerFourth;

    @NonNull public final ShimmerFrameLayout shimmerFifth;

    public ShimmerPlaceholderBinding(@NonNull CardRootLayout root,
                                      @NonNull ShimmerFrameLayout shimmerTop,
                                      @NonNull ShimmerFrameLayout shimmerSecond,
                                      @NonNull ShimmerFrameLayout shimmerThird,
                                      @NonNull ShimmerFrameLayout shimmerFourth,
                                      @NonNull ShimmerFrameLayout shimmerFifth)
    {
        this.root = root;
        this.shimmerTop = shimmerTop;
        this.shimmerSecond = shimmerSecond;
        this.shimmerThird = shimmerThird;
        this.shimmerFourth = shimmerFourth;
        this.shimmerFifth = shimmerFifth;
    }

    /**
     * Returns the custom CardRootLayout type, so callers get that type without a cast.
     */
    @Override
    @NonNull public CardRootLayout getRoot() { return root; }
}
