/*
 * Holds a FrameLayout root, a NestedScrollView and three text views, stored once by the
 * constructor. getRoot returns the FrameLayout, not the scroll view, so the root and the scrolling
 * part are reached separately.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ThreeLabelBinding implements ViewBinding {

    private final FrameLayout rootFrame;

    public final NestedScrollView scrollView;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public ThreeLabelBinding(FrameLayout rootFrame, NestedScrollView scrollView, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.rootFrame = rootFrame;
        this.scrollView = scrollView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
