/*
 * Holds one LinearLayout and three text views in final fields set by the constructor, and getRoot
 * returns the RelativeLayout around them. The binding only stores the views; callers do all the
 * work on them.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout that CountBadgeViewHolder, ViewBinders2, ViewBinders9 use; written from the constructor call that binds it.
 */
public final class CountBadgeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout ivMemberAvatar;

    @NonNull
    public final TextView countLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    /**
     * Arguments are kept as given, so the binder that builds this decides which text view becomes
     * countLayout, titleText or countText.
     */
    public CountBadgeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivMemberAvatar, @NonNull TextView countLayout, @NonNull TextView titleText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.ivMemberAvatar = ivMemberAvatar;
        this.countLayout = countLayout;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
