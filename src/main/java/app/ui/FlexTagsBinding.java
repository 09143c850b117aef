/*
 * Holds the views of a FlexboxLayout row: three divider views, four StyledTextView tags and four
 * plain TextView labels. The constructor stores each reference as given and does no lookup or
 * checking. The @NonNull marks are annotations only and are not enforced at runtime, so a null
 * argument would fail only when its field is used.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexTagsBinding implements ViewBinding
{
    @NonNull private final FlexboxLayout root;

    @NonNull public final View dividerTop;

    @NonNull public final View dividerMiddle;

    @NonNull public final View dividerBottom;

    /**
     * The four tag fields use the StyledTextView type, while the four label fields below are plain
     * TextView.
     */
    @NonNull public final StyledTextView tagOne;

    @NonNull public final StyledTextView tagTwo;

    @NonNull public final StyledTextView tagThree;

    @NonNull public final StyledTextView tagFour;

    @NonNull public final TextView labelOne;

    @NonNull public final TextView labelTwo;

    @NonNull public final TextView labelThree;

    @NonNull public final TextView labelFour;

    public FlexTagsBinding(@NonNull FlexboxLayout root, @NonNull View dividerTop,
                            @NonNull View dividerMiddle, @NonNull View dividerBottom,
                            @NonNull StyledTextView tagOne, @NonNull StyledTextView tagTwo,
                            @NonNull StyledTextView tagThree, @NonNull StyledTextView tagFour,
                            @NonNull TextView labelOne, @NonNull TextView labelTwo,
                            @NonNull TextView labelThree, @NonNull TextView labelFour)
    {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.tagFour = tagFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Returns the FlexboxLayout itself, the single view that holds all the fields above.
     */
    @Override
    @NonNull public FlexboxLayout getRoot() { return root; }
}
