/*
 * Holds the views of a detail layout as typed fields: a header with an icon and a Lottie animation
 * view, scrollable content, a footer container and five text views. The constructor stores each
 * view it is given, and getRoot returns the outer layout.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class DetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final LinearLayout detailContent;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final NestedScrollView scroll;

    /**
     * A Space view takes up layout room but draws nothing.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Each parameter goes to the field in the same position, but under a different name: topLayout
     * becomes header, iconView becomes icon, dctAnimationView becomes animation, detailFooter
     * becomes container, detailScroll becomes scroll and ghost becomes spacer. Callers must pass
     * the views in exactly this order, and the text views follow the same rule.
     */
    public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topLayout,
            @NonNull ImageView iconView, @NonNull LottieAnimationView dctAnimationView,
            @NonNull LinearLayout detailContent, @NonNull ConstraintLayout detailFooter,
            @NonNull NestedScrollView detailScroll, @NonNull Space ghost,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView descriptionText, @NonNull TextView noteText,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.header = topLayout;
        this.icon = iconView;
        this.animation = dctAnimationView;
        this.detailContent = detailContent;
        this.container = detailFooter;
        this.scroll = detailScroll;
        this.spacer = ghost;
        this.action = titleText;
        this.price = subtitleText;
        this.description = descriptionText;
        this.subtitle = noteText;
        this.title = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
