/*
 * Holds typed references to the views of a layout rooted at a LinearLayout, including a content
 * LinearLayout, a NestedScrollView and several TextViews, all final and set once in the
 * constructor. Callers read each view through its public field and the root through getRoot.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding4 implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout content;

    /**
     * optionScroll is a NestedScrollView, which can scroll while nested inside another scrolling
     * parent.
     */
    public final NestedScrollView optionScroll;

    public final TextView optionTitle;

    public final TextView updateDetailsButton;

    public final TextView optionUpdatePInPass;

    public final TextView profileCompleteness;

    public ProfileBinding4(LinearLayout rootView, LinearLayout content,
                             NestedScrollView optionScroll, TextView optionTitle,
                             TextView updateDetailsButton, TextView optionUpdatePInPass,
                             TextView profileCompleteness) {
        this.rootView = rootView;
        this.content = content;
        this.optionScroll = optionScroll;
        this.optionTitle = optionTitle;
        this.updateDetailsButton = updateDetailsButton;
        this.optionUpdatePInPass = optionUpdatePInPass;
        this.profileCompleteness = profileCompleteness;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
