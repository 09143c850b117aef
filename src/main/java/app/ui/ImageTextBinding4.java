/*
 * Binds a LinearLayout root that holds an icon ImageView and a label TextView. All are set once by
 * the constructor, and getRoot returns the root.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding4 implements ViewBinding {
    private final LinearLayout root;

    public final ImageView iconImage;

    public final TextView labelText;

    public ImageTextBinding4(LinearLayout root, ImageView iconImage,
            TextView labelText) {
        this.root = root;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
