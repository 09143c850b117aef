/*
 * Minimal view-binding holder that stores a single LinearLayout root and returns it from getRoot,
 * with no child references.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleLayoutBinding2 implements ViewBinding {

    private final LinearLayout root;

    public SingleLayoutBinding2(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
