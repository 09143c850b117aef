/*
 * Binds a layout rooted in a ConstraintLayout that holds one FrameLayout and five TextViews. The
 * constructor stores each reference once, and getRoot returns the root.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FiveLabelBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * The frame is kept apart from the labels so callers can put other content into it.
     */
    public final FrameLayout containerFrame;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public FiveLabelBinding(ConstraintLayout root, FrameLayout containerFrame,
            TextView labelOne, TextView labelTwo, TextView labelThree,
            TextView labelFour, TextView labelFive) {
        this.root = root;
        this.containerFrame = containerFrame;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
