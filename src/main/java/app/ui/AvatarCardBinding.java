/*
 * Holds the views of an avatar card layout under a plain View root: a shapeable avatar image,
 * badge and icon images, and text views for a date, an email and a name.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of a layout that ProductViewHolder4, ViewBinders4 use; written from the fields its users read.
 */
public final class AvatarCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView nameView;

    /**
     * Stores the references as given and looks nothing up, so every view must come from the same
     * inflated layout.
     */
    public AvatarCardBinding(@NonNull View rootView, @NonNull ShapeableImageView avatarImage, @NonNull ImageView badgeImage, @NonNull ImageView iconView, @NonNull TextView dateView, @NonNull TextView emailView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconView = iconView;
        this.dateView = dateView;
        this.emailView = emailView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root that was passed in, typed as a plain View.
        return rootView;
    }
}
