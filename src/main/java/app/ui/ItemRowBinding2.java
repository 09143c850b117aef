/*
 * Binds a row made of an icon and a label whose LinearLayout root is returned only by getRoot.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemRowBinding2 implements ViewBinding {
    public final ImageView icon;
    public final TextView label;
    private final LinearLayout root;

    public ItemRowBinding2(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.root = linearLayout;
        this.icon = imageView;
        this.label = textView;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
