/*
 * View-binding holder with only a LinearLayout root, stored once and returned by getRoot; it
 * exposes no child views.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding3 implements ViewBinding {

    private final LinearLayout root;

    public LinearRootBinding3(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
