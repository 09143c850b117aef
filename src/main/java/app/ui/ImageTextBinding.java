/*
 * Binds a LinearLayout root to its ImageView and TextView children. The constructor stores them
 * once in final fields, and getRoot returns the LinearLayout for ViewBinding.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    public ImageTextBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull TextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
