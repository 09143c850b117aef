/*
 * Holds a ConstraintLayout root with two guidelines, a list LinearLayout and a title view, all
 * fixed at construction; getRoot returns the root with its concrete type.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidelineBinding7 implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    /**
     * Any children added to listLayout are managed by callers; this class only holds the
     * reference.
     */
    public final LinearLayout listLayout;

    public final TextView titleView;

    public GuidelineBinding7(ConstraintLayout rootLayout, Guideline topGuideline, Guideline bottomGuideline, LinearLayout listLayout, TextView titleView) {
        this.rootLayout = rootLayout;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.listLayout = listLayout;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
