/*
 * View-binding holder for a row rooted in a ConstraintLayout, with final references to an input
 * field view, an icon and a title text, all set once in the constructor.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding4 implements ViewBinding {

    private final ConstraintLayout root;

    /**
     * This is a custom view from this package, not a platform widget.
     */
    public final InputFieldView content;

    public final ImageView icon;

    public final TextView titleText;

    public ItemRowBinding4(
            ConstraintLayout root,
            InputFieldView content,
            ImageView icon,
            TextView titleText) {
        this.root = root;
        this.content = content;
        this.icon = icon;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

}
