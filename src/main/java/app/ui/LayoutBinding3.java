/*
 * Holds a ConstraintLayout root and five child views, one Guideline and four plain Views, as final
 * fields, and returns the root from getRoot as ViewBinding requires.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding3 implements ViewBinding {
    private final ConstraintLayout root;

    public final Guideline guideline;

    public final View headerView;

    public final View footerView;

    public final View contentView;

    public final View dividerView;

    /**
     * Only stores the given references; it performs no inflation, lookup or null check.
     */
    public LayoutBinding3(ConstraintLayout root, Guideline guideline, View headerView, View footerView, View contentView, View dividerView) {
        this.root = root;
        this.guideline = guideline;
        this.headerView = headerView;
        this.footerView = footerView;
        this.contentView = contentView;
        this.dividerView = dividerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
