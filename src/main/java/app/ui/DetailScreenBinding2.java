/*
 * DetailScreenBinding2 holds the views of a detail screen: a toolbar and status bar view, a Lottie
 * animation, a NestedScrollView, a CardRootLayout content area, a divider and six text fields.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class DetailScreenBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Lottie's LottieAnimationView plays animations supplied as JSON, so this field is the handle
     * for starting or changing that animation.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView dateView;

    /**
     * Typed as the app's CardRootLayout, so it is found by its concrete class rather than as a
     * plain ViewGroup.
     */
    @NonNull
    public final CardRootLayout contentView;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * There are thirteen parameters, and their order differs from the field declaration order, so
     * arguments must be matched to this signature and not to the field list.
     */
    public DetailScreenBinding2(@NonNull ConstraintLayout rootView,
            @NonNull View statusBarView, @NonNull LottieAnimationView animationView,
            @NonNull NestedScrollView scrollView, @NonNull CardRootLayout contentView,
            @NonNull Toolbar toolbar, @NonNull View dividerView,
            @NonNull TextView titleView, @NonNull TextView dateView,
            @NonNull TextView statusView, @NonNull TextView actionView,
            @NonNull TextView descriptionView, @NonNull TextView priceView) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.animationView = animationView;
        this.scrollView = scrollView;
        this.contentView = contentView;
        this.toolbar = toolbar;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
