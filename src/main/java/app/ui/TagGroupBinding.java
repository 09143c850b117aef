/*
 * Holds references to a FlexboxLayout tag group: three plain views, four StyledTextView chips and
 * four TextView labels. The constructor stores each one in a fixed order, and getRoot returns the
 * flex container.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class TagGroupBinding implements ViewBinding {
    private final FlexboxLayout rootView;

    /**
     * Held as plain View, so only generic View operations such as visibility are available through
     * these three fields.
     */
    public final View dividerTop;

    public final View dividerBottom;

    public final View spacerView;

    /**
     * Typed as StyledTextView, unlike the labels below, so chip-specific methods can be called
     * without a cast.
     */
    public final StyledTextView chipOne;

    public final StyledTextView chipTwo;

    public final StyledTextView chipThree;

    public final StyledTextView chipFour;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    /**
     * Arguments of the same type sit next to each other in groups of four, so ordering within a
     * group decides which chip or label each field names.
     */
    public TagGroupBinding(
            FlexboxLayout rootView,
            View dividerTop,
            View dividerBottom,
            View spacerView,
            StyledTextView chipOne,
            StyledTextView chipTwo,
            StyledTextView chipThree,
            StyledTextView chipFour,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour) {
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.spacerView = spacerView;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    public FlexboxLayout getRoot() {
        return rootView;
    }
}
