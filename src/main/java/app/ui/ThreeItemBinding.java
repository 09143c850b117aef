/*
 * Binds a ConstraintLayout root that holds a nested ToolbarRelativeBinding and a caption TextView.
 * All are set once by the constructor.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeItemBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * This is a binding object, so the image views are reached through its own fields.
     */
    public final ToolbarRelativeBinding imageContainer;

    public final TextView captionText;

    public ThreeItemBinding(ConstraintLayout root,
            ToolbarRelativeBinding imageContainer, TextView captionText) {
        this.root = root;
        this.imageContainer = imageContainer;
        this.captionText = captionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
