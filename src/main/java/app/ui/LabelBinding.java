/*
 * Holds a RelativeLayout root and a single TextView field, both fixed in the constructor, and
 * returns the root from getRoot with its RelativeLayout type.
 */
package app.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView labelmk;

    public LabelBinding(RelativeLayout rootView, TextView labelmk) {
        this.rootView = rootView;
        this.labelmk = labelmk;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
