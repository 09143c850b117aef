/*
 * A view binding that holds a LinearLayout root and one TextView, both set once in the
 * constructor; getRoot returns the layout.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textView;

    public LinearItemBinding(LinearLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
