/*
 * Keeps a FrameLayout root and five plain child views, set once by the constructor and exposed as
 * public final fields, with getRoot returning the frame.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameViewsBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final View viewFive;
    public final View viewFour;
    public final View viewOne;
    public final View viewThree;
    public final View viewTwo;

    /**
     * The view arguments are assigned in order, view to viewOne through view5 to viewFive.
     */
    public FrameViewsBinding(FrameLayout frameLayout, View view, View view2, View view3, View view4, View view5) {
        this.rootLayout = frameLayout;
        this.viewOne = view;
        this.viewTwo = view2;
        this.viewThree = view3;
        this.viewFour = view4;
        this.viewFive = view5;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
