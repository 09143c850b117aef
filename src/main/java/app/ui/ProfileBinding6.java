/*
 * Typed holder for the views of a profile-style ConstraintLayout: a nested header binding, three
 * image views, a separator and eight text views. The constructor assigns every field exactly once,
 * and getRoot returns the root view these children belong to.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding6 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final CardHeaderBinding header;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView zipText;

    /**
     * Parameters run header, avatar, share, back icon, separator, then name, email, phone,
     * address, city, zip, country and bio; the eight TextView arguments share a type, so any
     * reordering compiles but fills the wrong fields, and since field declarations follow another
     * order, match calls against this signature.
     */
    public ProfileBinding6(@NonNull ConstraintLayout rootView,
                            @NonNull CardHeaderBinding header, @NonNull ImageView avatarImage,
                            @NonNull ImageView shareIcon, @NonNull ImageView backIcon,
                            @NonNull View separator, @NonNull TextView nameText,
                            @NonNull TextView emailText, @NonNull TextView phoneText,
                            @NonNull TextView addressText, @NonNull TextView cityText,
                            @NonNull TextView zipText,
                            @NonNull TextView countryText, @NonNull TextView bioText) {
        this.rootView = rootView;
        this.header = header;
        this.avatarImage = avatarImage;
        this.shareIcon = shareIcon;
        this.backIcon = backIcon;
        this.separator = separator;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.zipText = zipText;
        this.countryText = countryText;
        this.bioText = bioText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
