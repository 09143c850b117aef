/*
 * Keeps references to the views of an avatar row whose root is a LinearLayout: a shaped avatar
 * image, an inner content LinearLayout, three text views for name, description and time, and a
 * divider. Every field is final, so each value is set once in the constructor and never
 * reassigned.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarBinding2 implements ViewBinding {
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    private final LinearLayout root;

    /**
     * nameView, descriptionView and timeView are all TextView and sit side by side, so they must
     * be passed in exactly this order; the compiler cannot catch a mix-up.
     */
    public AvatarBinding2(@NonNull LinearLayout root, @NonNull ShapeableImageView avatarImage,
                           @NonNull LinearLayout contentLayout, @NonNull TextView nameView,
                           @NonNull TextView descriptionView, @NonNull TextView timeView,
                           @NonNull View dividerView) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.timeView = timeView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
