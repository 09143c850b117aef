/*
 * Holds a layout whose root is a NestedScrollView, with an action button, two guidelines and title
 * and message views; getRoot returns the scroll view itself rather than a child.
 */
package app.ui;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollButtonBinding implements ViewBinding {

    private final NestedScrollView rootScroll;

    public final Button actionButton;

    /**
     * Both guidelines are public, so callers can move either one at run time with
     * setGuidelineBegin, setGuidelineEnd or setGuidelinePercent.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final TextView titleView;

    public final TextView messageView;

    public ScrollButtonBinding(NestedScrollView rootScroll, Button actionButton, Guideline startGuideline, Guideline endGuideline, TextView titleView, TextView messageView) {
        this.rootScroll = rootScroll;
        this.actionButton = actionButton;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootScroll;
    }
}
