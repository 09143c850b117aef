/*
 * Holds references to a FrameLayout root, a divider view and four text views, all set once by the
 * constructor; getRoot hands the FrameLayout to ViewBinding callers.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final View dividerView;
    private final FrameLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView actionText;

    /**
     * The four TextView arguments map in order to titleText, subtitleText, valueText and
     * actionText.
     */
    public FrameLayoutBinding(FrameLayout frameLayout, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootLayout = frameLayout;
        this.dividerView = view;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.actionText = textView4;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
