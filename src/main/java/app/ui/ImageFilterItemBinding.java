/*
 * Holds the views of a ConstraintLayout item: an ImageFilterView, a divider and a name TextView.
 * Nothing is inflated or looked up here; the constructor stores the references, and getRoot
 * returns the ConstraintLayout that contains them.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageFilterItemBinding implements ViewBinding
{
    @NonNull private final ConstraintLayout root;

    /**
     * This is the ConstraintLayout ImageFilterView type, not a plain ImageView.
     */
    @NonNull public final ImageFilterView avatarImage;

    @NonNull public final View divider;

    @NonNull public final TextView nameText;

    public ImageFilterItemBinding(@NonNull ConstraintLayout root,
                                   @NonNull ImageFilterView avatarImage, @NonNull View divider,
                                   @NonNull TextView nameText)
    {
        this.root = root;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.nameText = nameText;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() { return root; }
}
