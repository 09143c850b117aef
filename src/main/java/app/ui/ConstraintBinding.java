/*
 * Holds typed references to a layout rooted at a ConstraintLayout, with a content LinearLayout and
 * two TextViews as final fields set once in the constructor.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final LinearLayout contentView;

    public final TextView nameInputTitle;

    public final TextView nameText;

    public ConstraintBinding(ConstraintLayout rootView,
                               LinearLayout contentView, TextView nameInputTitle,
                               TextView nameText) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.nameInputTitle = nameInputTitle;
        this.nameText = nameText;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the exact root
     * passed to the constructor without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
