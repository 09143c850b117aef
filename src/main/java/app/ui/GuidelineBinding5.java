/*
 * View-binding holder for a ConstraintLayout whose children are a Guideline and four divider
 * views. The constructor stores each reference once in a final field, and getRoot returns the
 * root.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding5 implements ViewBinding {

    private final ConstraintLayout root;

    /**
     * A Guideline is a constraint anchor that is not drawn, unlike the four divider views.
     */
    public final Guideline guideline;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;

    public final View sideDivider;

    public GuidelineBinding5(
            ConstraintLayout root,
            Guideline guideline,
            View topDivider,
            View middleDivider,
            View bottomDivider,
            View sideDivider) {
        this.root = root;
        this.guideline = guideline;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.sideDivider = sideDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
