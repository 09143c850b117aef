/*
 * Holds the views of an avatar layout as typed fields, so callers reach them without looking each
 * one up by id. The constructor stores the given root, a shaped avatar image and a logo image, and
 * getRoot hands the root back for use as the content view.
 */
package app.ui;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ImageView orgLogoImageView;

    public AvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView avatarImage,
            @NonNull ImageView orgLogoImageView) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.orgLogoImageView = orgLogoImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
