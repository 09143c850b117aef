/*
 * Holds the views of a ConstraintLayout as typed fields: one Guideline and four plain View
 * dividers, one named for each side. The constructor stores them, and getRoot returns the layout.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline only serves as an anchor for constraints and draws nothing on screen.
     */
    @NonNull
    public final Guideline bottomLy;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final View dividerTop;

    /**
     * Each argument is stored in the field of the same name, so the four dividers must be passed
     * in the order bottom, left, right, top.
     */
    public GuidelineBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomLy,
            @NonNull View dividerBottom, @NonNull View dividerLeft, @NonNull View dividerRight,
            @NonNull View dividerTop) {
        this.rootView = rootView;
        this.bottomLy = bottomLy;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.dividerTop = dividerTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
