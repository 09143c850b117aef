/*
 * Binds a layout made of eight ShimmerBinding cells plus a footer, all stored in fixed order by
 * the constructor. getRoot returns the outer CardRootLayout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;

/**
 * 八宫格
 */
public final class GridBinding implements ViewBinding {
    private final CardRootLayout rootView;

    /**
     * Each cell is a nested binding, so a cell's views are reached through its fields rather than
     * through this class.
     */
    public final ShimmerBinding firstCell;

    public final ShimmerBinding secondCell;

    public final ShimmerBinding thirdCell;

    public final ShimmerBinding fourthCell;

    public final ShimmerBinding fifthCell;

    public final ShimmerBinding sixthCell;

    public final ShimmerBinding seventhCell;

    public final ShimmerBinding eighthCell;

    /**
     * Same type as rootView but held as a separate reference, and it is not what getRoot returns.
     */
    public final CardRootLayout footerView;

    /**
     * Cells are passed and stored in first-to-eighth order, so the argument position fixes which
     * cell each field refers to.
     */
    public GridBinding(
            CardRootLayout rootView,
            ShimmerBinding firstCell,
            ShimmerBinding secondCell,
            ShimmerBinding thirdCell,
            ShimmerBinding fourthCell,
            ShimmerBinding fifthCell,
            ShimmerBinding sixthCell,
            ShimmerBinding seventhCell,
            ShimmerBinding eighthCell,
            CardRootLayout footerView) {
        this.rootView = rootView;
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.fifthCell = fifthCell;
        this.sixthCell = sixthCell;
        this.seventhCell = seventhCell;
        this.eighthCell = eighthCell;
        this.footerView = footerView;
    }

    @Override
    public CardRootLayout getRoot() {
        return rootView;
    }
}
