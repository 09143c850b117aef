/*
 * ProfileBinding5 holds a ConstraintLayout root with an avatar ImageView and three text views:
 * name, time and count. ContainerBinding embeds it as its content.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding5 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    /**
     * The parameter order is avatar, name, time, count, while count is declared before name and
     * time among the fields.
     */
    public ProfileBinding5(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarView,
            @NonNull TextView nameView, @NonNull TextView timeView, @NonNull TextView countView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.countView = countView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
