/*
 * Holds references to a LinearLayout root, a nested header LinearLayout, a divider view and six
 * text views. Every reference is set once by the constructor, and callers use the public final
 * fields and getRoot.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding2 implements ViewBinding {
    public final View dividerView;
    /**
     * Typed as TextView, like the other text fields.
     */
    public final TextView footerView;
    public final LinearLayout headerLayout;
    public final TextView labelText;
    public final TextView noteText;
    private final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView valueText;

    /**
     * The first LinearLayout is the root and the second is headerLayout; the six TextViews map in
     * order to titleText, labelText, valueText, unitText, noteText and footerView.
     */
    public LinearLayoutBinding2(LinearLayout linearLayout, LinearLayout linearLayout2, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootLayout = linearLayout;
        this.headerLayout = linearLayout2;
        this.dividerView = view;
        this.titleText = textView;
        this.labelText = textView2;
        this.valueText = textView3;
        this.unitText = textView4;
        this.noteText = textView5;
        this.footerView = textView6;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
