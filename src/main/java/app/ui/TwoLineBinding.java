/*
 * View-binding holder for a ConstraintLayout with two text views. The root and both references are
 * fixed at construction, and getRoot returns the root for attaching the view tree.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoLineBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final TextView firstText;

    public final TextView secondText;

    public TwoLineBinding(
            ConstraintLayout root,
            TextView firstText,
            TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
