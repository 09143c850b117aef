/*
 * Holds the views of a scrolling content layout whose root is a NestedScrollView: a divider, two
 * guidelines and five text views. Each field is final and set once in the constructor. getRoot
 * returns the scroll view for use as the content view.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding2 implements ViewBinding {
    public final TextView captionText;
    public final View divider;
    public final Guideline endGuide;
    public final TextView footerText;
    public final Guideline guideline5;
    private final NestedScrollView rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Argument order differs from field declaration order, so positional callers must follow this
     * list exactly.
     */
    public ScrollContentBinding2(NestedScrollView rootView, View divider, Guideline guideline5, Guideline endGuide, TextView titleText, TextView subtitleText, TextView valueText, TextView captionText, TextView footerText) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.guideline5 = guideline5;
        this.endGuide = endGuide;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootLayout;
    }
}
