/*
 * Holds a root LinearLayout and two more LinearLayouts; the constructor takes root, top and bottom
 * in that order, and because all three share one type a swap still compiles.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding implements ViewBinding {
    public final LinearLayout bottomLayout;
    private final LinearLayout root;
    public final LinearLayout topLayout;

    public LinearContainerBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.root = linearLayout;
        this.topLayout = linearLayout2;
        this.bottomLayout = linearLayout3;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
