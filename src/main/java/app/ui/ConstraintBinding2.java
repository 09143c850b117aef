/*
 * Keeps references to a ConstraintLayout root, one text view and one plain view, all set once by
 * the constructor; getRoot returns the root as ViewBinding requires.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding2 implements ViewBinding {
    public final View dividerView;
    private final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ConstraintBinding2(ConstraintLayout constraintLayout, TextView textView, View view) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
        this.dividerView = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
