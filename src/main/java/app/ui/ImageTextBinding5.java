/*
 * Keeps a LinearLayout root with one image and one text view, set once in the constructor; getRoot
 * returns the LinearLayout for ViewBinding callers.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding5 implements ViewBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    private final LinearLayout rootLayout;

    /**
     * The image goes to iconImage and the text view to labelText.
     */
    public ImageTextBinding5(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootLayout = linearLayout;
        this.iconImage = imageView;
        this.labelText = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
