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
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LottieAnimationView dctAnimationView;

    @NonNull
    public final LinearLayout detailContent;

    @NonNull
    public final ConstraintLayout detailFooter;

    @NonNull
    public final NestedScrollView detailScroll;

    @NonNull
    public final Space ghost;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView actionText;

    public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topLayout,
            @NonNull ImageView iconView, @NonNull LottieAnimationView dctAnimationView,
            @NonNull LinearLayout detailContent, @NonNull ConstraintLayout detailFooter,
            @NonNull NestedScrollView detailScroll, @NonNull Space ghost,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView descriptionText, @NonNull TextView noteText,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.iconView = iconView;
        this.dctAnimationView = dctAnimationView;
        this.detailContent = detailContent;
        this.detailFooter = detailFooter;
        this.detailScroll = detailScroll;
        this.ghost = ghost;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
