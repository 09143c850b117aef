/*
 * Holds the two text views of a row under a ConstraintLayout root, which only getRoot exposes.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PairTextBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;

    public PairTextBinding(ConstraintLayout rootLayout,
                           TextView firstText,
                           TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
