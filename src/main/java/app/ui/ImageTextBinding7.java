/*
 * Groups an icon ImageView and a label TextView with their ConstraintLayout root; the constructor
 * only stores the three references, and getRoot returns the root it was given.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding7 implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView labelText;

    public ImageTextBinding7(ConstraintLayout rootLayout, ImageView iconImage,
            TextView labelText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
