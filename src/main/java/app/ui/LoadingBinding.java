/*
 * Binds a loading screen: a FrameLayout root holding a LinearLayout with a Lottie animation view
 * and title and message TextViews.
 */
package app.ui;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingBinding implements ViewBinding {
    private final FrameLayout rootLayout;
    public final LinearLayout contentLayout;
    /**
     * Lottie animation view; the binding only holds it, so starting or stopping the animation is
     * up to the caller.
     */
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView messageView;

    public LoadingBinding(FrameLayout rootLayout, LinearLayout contentLayout,
                          LottieAnimationView animationView, TextView titleView,
                          TextView messageView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * Returns the FrameLayout root rather than the inner contentLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
