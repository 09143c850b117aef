/*
 * Holds references to the views of a layout with a ConstraintLayout root: an inner content layout,
 * a divider, a guideline, an actions row, two text views and the binding of a nested layout. It is
 * built once with every view supplied, and getRoot returns the outer layout.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding8 implements ViewBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final Guideline guideline;
    public final LinearLayout actionsLayout;
    /**
     * The nested layout's views are reached through this binding, not through fields of this
     * class.
     */
    public final ListItemBinding4 includedBinding;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Stores every reference as given and does no lookup or null check.
     */
    public DetailBinding8(ConstraintLayout rootLayout, ConstraintLayout contentLayout, View divider, Guideline guideline,
            LinearLayout actionsLayout, ListItemBinding4 includedBinding,
            TextView firstText, TextView secondText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.guideline = guideline;
        this.actionsLayout = actionsLayout;
        this.includedBinding = includedBinding;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
