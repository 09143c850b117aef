/*
 * Pairs a LinearLayout root with a StatusView field; both are final and set once in the
 * constructor, and getRoot returns the root.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutBinding2 implements ViewBinding {

    private final LinearLayout rootView;

    public final StatusView content;

    public LayoutBinding2(LinearLayout rootView,
                             StatusView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
