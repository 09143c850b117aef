/*
 * Holds the views of a card grid layout rooted in a ConstraintLayout. These are dividers, a Group,
 * two shapeable images, three overlay views, three shimmer containers and two CardRootLayout
 * panels. The constructor stores each reference once, and getRoot returns the root for ViewBinding
 * callers.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A class used as the binding for a card grid
 */
public final class CardGridBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final View topDivider;

    /**
     * A ConstraintLayout Group applies visibility changes to all the views it references, so
     * toggling this hides or shows those views together.
     */
    public final Group cardGroup;

    public final ShapeableImageView primaryImage;

    public final ShapeableImageView secondaryImage;

    public final View overlayOne;

    public final View overlayTwo;

    public final View overlayThree;

    public final View bottomDivider;

    /**
     * Shimmer containers animate a loading placeholder. They are separate from the images, so
     * callers switch between them and the loaded content.
     */
    public final ShimmerFrameLayout shimmerOne;

    public final ShimmerFrameLayout shimmerTwo;

    /**
     * Both panels use the app's own CardRootLayout type rather than a platform layout.
     */
    public final CardRootLayout leftPanel;

    public final CardRootLayout rightPanel;

    public final ShimmerFrameLayout shimmerThree;

    public CardGridBinding(ConstraintLayout root, View topDivider,
            Group cardGroup, ShapeableImageView primaryImage,
            ShapeableImageView secondaryImage, View overlayOne,
            View overlayTwo, View overlayThree, View bottomDivider,
            ShimmerFrameLayout shimmerOne, ShimmerFrameLayout shimmerTwo,
            CardRootLayout leftPanel, CardRootLayout rightPanel,
            ShimmerFrameLayout shimmerThree) {
        this.root = root;
        this.topDivider = topDivider;
        this.cardGroup = cardGroup;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.overlayOne = overlayOne;
        this.overlayTwo = overlayTwo;
        this.overlayThree = overlayThree;
        this.bottomDivider = bottomDivider;
        this.shimmerOne = shimmerOne;
        this.shimmerTwo = shimmerTwo;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.shimmerThree = shimmerThree;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
